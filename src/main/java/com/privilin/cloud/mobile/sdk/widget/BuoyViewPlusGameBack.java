/*
 * A draggable floating back button that inflates its own layout and sets its label from a string
 * resource. Touch handling matches the settings buoy. A move beyond 5 pixels shifts the view,
 * keeps it 5 pixels inside screenWidth by screenHeight, and stores the bounds in the last* fields,
 * which onLayout and BuoyViewFrameLayout reuse on later layout passes. A short tap that did not
 * drag calls clickListener.onDismiss, throttled to once per second across all instances by the
 * static lastClickTime.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.savedstate.DragMessageHandler;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

/**
 * 返回游戏的浮标
 */
@SuppressLint("AppCompatCustomView")
public class BuoyViewPlusGameBack extends RelativeLayout {
    /**
     * Clamp limits. They start at 0 and this class never assigns them, so the owner sets them
     * before the view is dragged.
     */
    public int screenWidth;
    public int screenHeight;
    public int downX;
    public int downY;
    public long downTime;
    public boolean dragged;
    public DismissCallback clickListener;
    public static long lastClickTime;
    public final ImageView backIcon;
    public final RelativeLayout containerLayout;
    /**
     * Saved bounds, where -1 means not yet dragged. A saved position is applied only once all four
     * edges are set.
     */
    public int lastLeft = -1;
    public int lastTop = -1;
    public int lastRight = -1;
    public int lastBottom = -1;
    public final int handlerWhat = 0x1001;
    public final DragMessageHandler handler = new DragMessageHandler(this, 13);

    public BuoyViewPlusGameBack(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodUtils.dp2px(36.0F);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CuckooBuoyViewPlus);
            int resId = typedArray.getResourceId(R.styleable.CuckooBuoyViewPlus_src, R.color.cuckoo_translate);
            int resId2 = typedArray.getResourceId(R.styleable.CuckooBuoyViewPlus_background, R.color.cuckoo_translate);
            typedArray.recycle();

        }
        LayoutInflater.from(context).inflate(R.layout.cuckoo_view_setting_game_back, this, true);
        // These lookups must follow the inflate call above, which attaches the layout to this
        // view.
        containerLayout = this.findViewById(R.id.container_rl);
        backIcon = this.findViewById(R.id.iv_veltefen_back_icon);
        TextView tvName = this.findViewById(R.id.tv_veltefen_back_name);
        tvName.setText(ResUtils.getString(R.string.cuckoo_cloud_play_login_in));

    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // When a drag has saved bounds, they replace the ones passed in, so the view is not
        // snapped back.
        if (lastLeft != -1 && lastTop != -1 && lastRight != -1 && lastBottom != -1) {
            l = lastLeft;
            t = lastTop;
            r = lastRight;
            b = lastBottom;
        }
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getX();
        int rawY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clears pending 0x1001 messages on this view's handler at the start of each
                // gesture.
                handler.removeMessages(handlerWhat);
                downX = (int) event.getX();
                downY = (int) event.getY();
                downTime = System.currentTimeMillis();
                dragged = false;

                break;
            case MotionEvent.ACTION_MOVE:
                // Width and height are taken separately from the container, so the clamps keep the
                // container's own proportions.
                int width = containerLayout.getWidth();
                int height = containerLayout.getHeight();

                int offsetX = rawX - downX;
                int offsetY = rawY - downY;
                int locationX;
                int locationY;
                if (Math.abs((rawX - downX)) > 5 || Math.abs((rawY - downY)) > 5) {
                    dragged = true;
                    int l = getLeft() + offsetX;
                    int t = getTop() + offsetY;
                    int r = getRight() + offsetX;
                    int b = getBottom() + offsetY;

                    // A clamp keeps the size by moving the opposite edge. Example: screenHeight
                    // 1920, container height 150 and b 1940 give b 1915 and t 1765.
                    if (l < 5) {
                        l = 5;
                        locationX = width + 5;
                        r = locationX;
                    }

                    if (t < 5) {
                        t = 5;
                        locationY = t + height;
                        b = locationY;
                    }
                    // Right and bottom are checked after left and top, so they win when the view
                    // is larger than the allowed area.
                    if (r > screenWidth - 5) {
                        r = screenWidth - 5;
                        locationX = r - width;
                        l = locationX;
                    }

                    if (b > screenHeight - 5) {
                        b = screenHeight - 5;
                        locationY = b - height;
                        t = locationY;
                    }

                    lastLeft = l;
                    lastTop = t;
                    lastRight = r;
                    lastBottom = b;

                    layout(l, t, r, b);
                }
                break;
            case MotionEvent.ACTION_UP:
                LogsAux.d("DragView ----ACTION_UP-------" + dragged + "0");
                if (!dragged) {
                    // Presses longer than 1000 ms do not dismiss, and neither does any press that
                    // dragged.
                    if (System.currentTimeMillis() - downTime <= 1000) {
                        if (clickListener != null) {
                            long currentTime = System.currentTimeMillis();
                            // A tap less than 1000 ms after the last accepted one is logged and
                            // ignored. The stamp is static, so the throttle spans every instance.
                            if (Math.abs((currentTime - lastClickTime)) < 1000) {
                                LogsAux.d("DragView --fast click--");
                            } else {
                                lastClickTime = currentTime;
                                clickListener.onDismiss();
                            }
                        }
                    }
                }
                break;
        }
        return true;
    }

    public int getLastBottom() {
        return lastBottom;
    }

    public int getLastLeft() {
        return lastLeft;
    }

    public int getLastRight() {
        return lastRight;
    }

    public int getLastTop() {
        return lastTop;
    }

}
