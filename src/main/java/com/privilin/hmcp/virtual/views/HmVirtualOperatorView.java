/*
 * A collapsible editing toolbar for virtual control layouts. It inflates an operate panel with a
 * small toggle strip below it and routes each button tap through a confirmation or "add" dialog to
 * an `OperateListener`. `selectVirtualView` sets which `HmBaseVirtualView` is being edited and
 * switches the panel between a tip and that view's controls. The seek bar and name field then
 * write straight into the selected view. `consumeThisEvent` lets the host ask whether a touch-down
 * lands on one of the toolbar's controls, and `reSet` returns the toolbar to its expanded,
 * nothing-selected state.
 */
package com.privilin.hmcp.virtual.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.privilin.hmcp.R;
import com.privilin.hmcp.utils.HmIMEManager;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.virtual.HmVirtualDeviceUtils;
import com.privilin.hmcp.virtual.bean.HmVirtualViewBean;
import com.privilin.hmcp.virtual.dialogs.EnsureDialog;
import com.privilin.hmcp.virtual.dialogs.HmAddKeyboardDialog;
import com.privilin.hmcp.virtual.dialogs.HmAddXboxDialog;
import com.privilin.hmcp.virtual.dialogs.HmBaseAddDialog;

import java.util.ArrayList;
import java.util.List;

public class HmVirtualOperatorView extends LinearLayout {
    final String TAG = getClass().getSimpleName();

    /**
     * Operate panel height in pixels, set from 83dp in `init`; it is both the slide distance for
     * collapsing and part of the band height tested in `consumeThisEvent`.
     */
    int rlOperateHeight = 0;
    /**
     * True while the panel is slid up out of view; `consumeThisEvent` then claims only the toggle
     * strip.
     */
    private boolean isCollapse;
    /**
     * Set for the length of a slide animation so that toggle taps arriving meanwhile are ignored.
     */
    private boolean animRunning;
    private RelativeLayout rlOperate;
    /**
     * Kept from `rlOperate` after it is added, so the animator and `reSet` can change `topMargin`
     * on the same params object.
     */
    private LinearLayout.LayoutParams rlOperateLayoutParams;
    OperateListener mOperateListener;
    private TextView tvAddBtn, tvAddMoreBtn, tvExit, tvSave, tvReset;
    private TextView tvTip;
    private LinearLayout llBtnOperate;
    private EditText editName;
    private View viewEdit;
    private TextView tvDelete;
    private SeekBar scaleSeekBar;
    private TextView tvSeekBar, tvSeekBarPercent;
    private ImageView imgChange;

    /**
     * `firstViewList` holds the toolbar buttons, which are hit-tested whenever the panel is
     * expanded; `secondViewList` holds the per-selection controls, which are tested only while
     * `llBtnOperate` is visible.
     */
    private List<View> firstViewList = new ArrayList<>();
    private List<View> secondViewList = new ArrayList<>();
    /**
     * The view currently being edited, or null; `selectVirtualView` and `reSet` keep its
     * `enterEditMode`/`exitEditMode` calls paired.
     */
    HmBaseVirtualView nowVirtualView;
    /**
     * A value of 1 makes the add buttons open keyboard dialogs; any other value opens the Xbox
     * dialogs.
     */
    int virtualBtnType;


    public HmVirtualOperatorView(Context context) {
        super(context);
        init();
    }

    public HmVirtualOperatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HmVirtualOperatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Maps the bean's scale onto the seek bar as `scale*100 - 50`, clamped at 0; for example,
     * scale 1.2 gives progress 70 (shown as 120%), and scale 0.3 gives -20, clamped to 0. Because
     * `setProgress` is not user-driven here, the view is not rescaled back. Setting the name text
     * fires the name watcher, which writes the same name into `nowVirtualView`.
     */
    private void changeUiByData(HmVirtualViewBean bean) {
        int scale = (int) (bean.getScale() * 100.0f - 50);
        scale = Math.max(scale, 0);
        scaleSeekBar.setProgress(scale);
        // Key types below 3 show the name editor filled with the bean's name; all other types hide
        // it.
        if (bean.getKeyType() < 3) {
            editName.setVisibility(View.VISIBLE);
            viewEdit.setVisibility(View.VISIBLE);
            if (bean.getName().isEmpty()) {
                editName.setText("");
            } else {
                editName.setText(bean.getName());
            }
        } else {
            editName.setVisibility(View.GONE);
            viewEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Shared handler for the six toolbar buttons. An activity is needed to host any dialog, so if
     * the lookup throws or returns null the tap is logged and dropped. Listener callbacks fire
     * only from the dialog's confirm or add action, and only when a listener is set.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Activity activity = null;
            try {
                activity = HmIMEManager.getInstance().getCurrentActivity();

            } catch (Exception e) {
                LogUtils.e(TAG, "get top act error:" + e.getMessage());
            }
            if (activity == null) {
                LogUtils.e(TAG, "top act null");
                return;
            }
            if (view.getId() == R.id_2.tvExit) {
                new EnsureDialog(activity, "确定要退出编辑页面？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOperateListener != null) {
                            mOperateListener.onExit();
                        }
                    }
                }).show();
            } else if (view.getId() == R.id_2.tvAddBtn) {
                // Both add buttons choose the dialog class the same way; this one passes false as
                // the second argument, while `tvAddMoreBtn` passes true.
                if (virtualBtnType == 1) {
                    new HmAddKeyboardDialog(activity, false, new HmBaseAddDialog.AddListener() {
                        @Override
                        public void onAdd(HmVirtualViewBean bean) {
                            if (mOperateListener != null) {
                                mOperateListener.onAdd(bean);
                            }
                        }
                    }).show();
                } else {
                    new HmAddXboxDialog(activity, false, new HmBaseAddDialog.AddListener() {
                        @Override
                        public void onAdd(HmVirtualViewBean bean) {
                            if (mOperateListener != null) {
                                mOperateListener.onAdd(bean);
                            }
                        }
                    }).show();
                }


            } else if (view.getId() == R.id_2.tvSave) {
                new EnsureDialog(activity, "保存当前方案并返回游戏？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOperateListener != null) {
                            mOperateListener.onSave();
                            // Hiding the toolbar and resetting it happen only when a listener is
                            // set, right after `onSave`.
                            HmVirtualOperatorView.this.setVisibility(GONE);
                            reSet();
                        }
                    }
                }).show();
            } else if (view.getId() == R.id_2.tvReset) {
                new EnsureDialog(activity, "确定要恢复默认方案？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOperateListener != null) {
                            mOperateListener.onReset();
                        }
                    }
                }).show();
            } else if (view.getId() == R.id_2.tvDelete) {
                new EnsureDialog(activity, "确定删除此按钮吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOperateListener != null) {
                            // `nowVirtualView` is read when the confirm button is clicked, not
                            // when the delete button was tapped.
                            mOperateListener.onDelete(nowVirtualView);
                        }
                    }
                }).show();
            } else if (view.getId() == R.id_2.tvAddMoreBtn) {
                if (virtualBtnType == 1) {
                    new HmAddKeyboardDialog(activity, true, bean -> {
                        if (mOperateListener != null) {
                            mOperateListener.onAdd(bean);
                        }
                    }).show();
                } else {
                    new HmAddXboxDialog(activity, true, bean -> {
                        if (mOperateListener != null) {
                            mOperateListener.onAdd(bean);
                        }
                    }).show();
                }
            }
        }
    };

    public void setOperateListener(OperateListener mOperateListener) {
        this.mOperateListener = mOperateListener;
    }

    /**
     * Converts dp to pixels for this display, truncating any fraction toward zero.
     */
    private int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Children must exist before the seek bar is configured. The range is set before listeners are
     * attached, so the initial `setProgress(50)` does not run `onProgressChanged` and leaves the
     * percent label unset. Progress 0–150 maps to 50%–200%.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        rlOperateHeight = dp2px(83);
        initViews();
        scaleSeekBar.setMax(150);
        scaleSeekBar.setProgress(50);
        initListeners();
    }

    private void initListeners() {
        tvExit.setOnClickListener(onClickListener);
        tvAddBtn.setOnClickListener(onClickListener);
        tvReset.setOnClickListener(onClickListener);
        tvDelete.setOnClickListener(onClickListener);
        tvAddMoreBtn.setOnClickListener(onClickListener);
        tvSave.setOnClickListener(onClickListener);

        scaleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags rescale the selected view, using `(i+50)/100`; for example,
                // progress 70 gives 1.2. Programmatic updates from `changeUiByData` refresh only
                // the label.
                if (nowVirtualView != null && b) {
                    nowVirtualView.changeScale((i + 50) * 1.0f / 100);
                }
                tvSeekBarPercent.setText((i + 50) + "%");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Toggles the panel: collapsing animates `topMargin` from 0 to `-rlOperateHeight`, and
        // expanding does the reverse. The icon is swapped and `isCollapse` is flipped at the
        // start, not at the end of the slide.
        imgChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (animRunning) {
                    return;
                }
                if (!isCollapse) {
                    startAnim(0, -rlOperateHeight);
                    imgChange.setImageResource(R.mipmap.hm_vir_operate_down);
                    isCollapse = true;
                } else {
                    startAnim(-rlOperateHeight, 0);
                    imgChange.setImageResource(R.mipmap.hm_vir_operate_up);
                    isCollapse = false;
                }
            }
        });
        // Pushes every edit of the name field into the selected view, with null or empty text sent
        // as an empty string; it does nothing when no view is selected.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (nowVirtualView == null) {
                    return;
                }
                if (editable == null || editable.toString().isEmpty()) {
                    nowVirtualView.changeName("");
                } else {
                    nowVirtualView.changeName(editable.toString());
                }

            }
        });
    }

    private void initViews() {
        // Inflating with `attachToRoot` false and then calling `addView` gives `rlOperate`
        // `LinearLayout` params, which the cast after `addView` relies on.
        rlOperate = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.hm_virtual_operate, this, false);
        tvAddBtn = rlOperate.findViewById(R.id_2.tvAddBtn);
        tvAddMoreBtn = rlOperate.findViewById(R.id_2.tvAddMoreBtn);
        tvExit = rlOperate.findViewById(R.id_2.tvExit);
        tvSave = rlOperate.findViewById(R.id_2.tvSave);
        tvTip = rlOperate.findViewById(R.id_2.tvTip);
        editName = rlOperate.findViewById(R.id_2.editName);
        viewEdit = rlOperate.findViewById(R.id_2.viewEdit);
        tvDelete = rlOperate.findViewById(R.id_2.tvDelete);
        tvReset = rlOperate.findViewById(R.id_2.tvReset);
        tvSeekBar = rlOperate.findViewById(R.id_2.tvSeekBar);
        scaleSeekBar = rlOperate.findViewById(R.id_2.scaleSeekBar);
        llBtnOperate = rlOperate.findViewById(R.id_2.llBtnOperate);
        tvSeekBarPercent = rlOperate.findViewById(R.id_2.tvSeekBarPercent);
        addView(rlOperate);

        rlOperateLayoutParams = (LayoutParams) rlOperate.getLayoutParams();

        // The toggle strip is a 48×12dp image added below the panel, so it stays visible when the
        // panel is slid up by its own height.
        imgChange = new ImageView(getContext());
        imgChange.setScaleType(ImageView.ScaleType.FIT_XY);
        imgChange.setLayoutParams(new LinearLayout.LayoutParams(dp2px(48), dp2px(12)));
        imgChange.setBackgroundColor(Color.parseColor("#88000000"));
        imgChange.setPadding(dp2px(17), dp2px(3), dp2px(17), dp2px(3));
        imgChange.setImageResource(R.mipmap.hm_vir_operate_up);
        addView(imgChange);


        // The hit-test groups used by `consumeThisEvent`; a control not listed here never causes a
        // touch to be consumed.
        firstViewList.add(tvAddBtn);
        firstViewList.add(tvAddMoreBtn);
        firstViewList.add(tvSave);
        firstViewList.add(tvExit);
        firstViewList.add(tvReset);

        secondViewList.add(scaleSeekBar);
        secondViewList.add(editName);
        secondViewList.add(tvDelete);

    }

    /**
     * Animates the panel's `topMargin` over 200ms, re-applying the params each frame so the layout
     * updates. `animRunning` is cleared on both end and cancel so the toggle does not stay locked.
     */
    private synchronized void startAnim(int start, int end) {
        animRunning = true;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                rlOperateLayoutParams.topMargin = (int) animator.getAnimatedValue();
                rlOperate.setLayoutParams(rlOperateLayoutParams);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                animRunning = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animRunning = false;
            }
        });
        valueAnimator.start();
    }

    /**
     * Only `ACTION_DOWN` events in a band from the top, `rlOperateHeight` plus the toggle height
     * tall, can be claimed. The toggle strip always wins. When collapsed, nothing else is claimed.
     * Otherwise the toolbar buttons are tested, then the selection controls if they are shown; any
     * other event returns false.
     */
    public boolean consumeThisEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (motionEvent.getY() < rlOperateHeight + imgChange.getHeight()) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                if (HmVirtualDeviceUtils.isInRect(x, y, getViewRect(imgChange))) {
                    return true;
                }

                if (isCollapse) {
                    return false;
                }
                for (View view : firstViewList) {
                    Rect viewRect = getViewRect(view);
                    if (HmVirtualDeviceUtils.isInRect(x, y, viewRect)) {
                        return true;
                    }
                }
                if (llBtnOperate.getVisibility() == View.VISIBLE) {
                    for (View view : secondViewList) {
                        Rect viewRect = getViewRect(view);
                        if (HmVirtualDeviceUtils.isInRect(x, y, viewRect)) {
                            return true;
                        }
                    }
                }

            }

        }

        return false;
    }

    /**
     * Builds a child's hit rectangle with horizontal positions offset by this view's left edge and
     * vertical positions relative to the child's parent. Children of `llBtnOperate` also add that
     * layout's left and top offsets, because their own positions are relative to it.
     */
    private Rect getViewRect(View view) {
        if (view.getParent() != llBtnOperate) {
            return new Rect(getLeft() + view.getLeft(), view.getTop(), getLeft() + view.getLeft() + view.getWidth(),
                    view.getTop() + view.getHeight());
        }
        return new Rect(getLeft() + view.getLeft() + llBtnOperate.getLeft(), view.getTop() + llBtnOperate.getTop(), getLeft() + view.getLeft() + view.getWidth() + llBtnOperate.getLeft(),
                llBtnOperate.getTop() + view.getTop() + view.getHeight());
    }

    /**
     * Jumps straight back to the expanded state without animating. It shows the tip, hides the
     * selection controls, and takes the selected view out of edit mode.
     */
    public void reSet() {
        rlOperateLayoutParams.topMargin = 0;
        rlOperate.setLayoutParams(rlOperateLayoutParams);
        isCollapse = false;
        imgChange.setImageResource(R.mipmap.hm_vir_operate_up);
        tvTip.setVisibility(View.VISIBLE);
        llBtnOperate.setVisibility(View.GONE);
        if (nowVirtualView != null) {
            nowVirtualView.exitEditMode();
            nowVirtualView = null;
        }


    }


    /**
     * Does nothing when the selection is unchanged, including null to null. Otherwise it ends the
     * old view's edit mode before starting the new one's and fills the controls from the new
     * view's bean. Null shows the tip instead.
     */
    public void selectVirtualView(HmBaseVirtualView view) {
        LogUtils.d(TAG, "selectVirtualView = " + view);
        if (view == null && nowVirtualView == null) {
            return;
        }
        if (nowVirtualView == view) {
            return;
        }
        if (nowVirtualView != null) {
            nowVirtualView.exitEditMode();

        }
        nowVirtualView = view;
        if (nowVirtualView != null) {
            nowVirtualView.enterEditMode();
            HmVirtualViewBean viewBean = nowVirtualView.getViewBean();
            changeUiByData(viewBean);
            tvTip.setVisibility(View.GONE);
            llBtnOperate.setVisibility(View.VISIBLE);

        } else {
            tvTip.setVisibility(View.VISIBLE);
            llBtnOperate.setVisibility(View.GONE);
        }


    }

    public void setVirType(int virType) {
        this.virtualBtnType = virType;
    }

    /**
     * Raised by the toolbar only after a dialog confirmation or an add; `onDelete` may receive
     * null if no view is selected at confirm time.
     */
    public interface OperateListener {
        void onAdd(HmVirtualViewBean bean);

        void onDelete(HmBaseVirtualView view);

        void onSave();

        void onReset();

        void onExit();
    }


}
