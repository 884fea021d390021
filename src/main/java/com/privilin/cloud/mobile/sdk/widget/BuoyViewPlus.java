/*
 * A draggable floating button that inflates a settings icon layout into itself. onTouchEvent moves
 * the view by the finger's offset, keeps it at least 5 pixels inside screenWidth by screenHeight,
 * and saves the new bounds in the last* fields. onLayout and the enclosing BuoyViewFrameLayout
 * read those bounds, so later layout passes keep the dragged position. A short tap that did not
 * drag calls clickListener, throttled to once per second across all instances by the static
 * lastClickTime.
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

import androidx.annotation.Nullable;

import app.savedstate.DragMessageHandler;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;

/**
 * @Description VelteFen 浮标
 */
@SuppressLint("AppCompatCustomView")
public class BuoyViewPlus extends RelativeLayout {
    /**
     * Clamp limits. They start at 0 and this class never assigns them, so the owner must set them
     * before a drag for the right and bottom clamps to match the screen.
     */
    public int screenWidth;
    public int screenHeight;
    public int downX;
    public int downY;
    public long downTime;
    public boolean dragged;
    public static long lastClickTime;
    public UpdateCallback2 clickListener;
    public final ImageView settingIcon;

    /**
     * -1 marks no saved position. All four stay -1 until the first drag, and onLayout overrides
     * its bounds only once all four are set.
     */
    public int lastLeft = -1;
    public int lastTop = -1;
    public int lastRight = -1;
    public int lastBottom = -1;
    public final int handlerWhat = 0x1001;


    public final DragMessageHandler handler = new DragMessageHandler(this, 12);

    public BuoyViewPlus(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodUtils.dp2px(36.0F);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CuckooBuoyViewPlus);
            int resId = typedArray.getResourceId(R.styleable.CuckooBuoyViewPlus_src, R.color.cuckoo_translate);
            int resId2 = typedArray.getResourceId(R.styleable.CuckooBuoyViewPlus_background, R.color.cuckoo_translate);
            typedArray.recycle();

        }

        LayoutInflater.from(context).inflate(R.layout.cuckoo_view_setting, this, true);
        // Looked up after inflation. Its width serves as both the width and the height of the view
        // when clamping.
        settingIcon = this.findViewById(R.id.setting_icon);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the dragged bounds in place of the ones the parent passed, so a relayout keeps the
        // position.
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
                // Drops any pending 0x1001 messages on this view's handler before a new gesture
                // starts.
                handler.removeMessages(handlerWhat);
                downX = (int) event.getX();
                downY = (int) event.getY();
                downTime = System.currentTimeMillis();
                dragged = false;

                break;
            case MotionEvent.ACTION_MOVE:
                int width = settingIcon.getWidth();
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

                    // The left and top checks run before the right and bottom ones, so if both
                    // sides overflow, the right or bottom edge wins. Example: screenWidth 1080,
                    // icon width 120 and r 1100 give r 1075 and l 955.
                    if (l < 5) {
                        l = 5;
                        locationX = width + 5;
                        r = locationX;
                    }

                    if (t < 5) {
                        t = 5;
                        locationY = t + width;
                        b = locationY;
                    }

                    if (r > screenWidth - 5) {
                        r = screenWidth - 5;
                        locationX = r - width;
                        l = locationX;
                    }
                    if (b > screenHeight - 5) {
                        b = screenHeight - 5;
                        locationY = b - width;
                        t = locationY;
                    }
                    lastLeft = l;
                    lastTop = t;
                    // The parent's onLayout reuses the saved bounds on the next pass.
                    lastRight = r;
                    lastBottom = b;
                    layout(l, t, r, b);
                }
                break;
            case MotionEvent.ACTION_UP:
                LogsAux.d("DragView ----ACTION_UP-------" + dragged + "0");
                if (!dragged) {
                    // Only presses held for at most 1000 ms count as a click; longer holds do
                    // nothing.
                    if (System.currentTimeMillis() - downTime <= 1000) {
                        if (clickListener != null) {
                            LogsAux.d("DragView ----onDragViewClickListener");
                            long currentTime = System.currentTimeMillis();
                            // Math.abs also covers a clock that moved backwards. Example: a tap at
                            // 5000 ms that follows one at 4400 ms is only 600 ms later, so it is
                            // just logged.
                            if (Math.abs((currentTime - lastClickTime)) < 1000) {
                                LogsAux.d("DragView --fast click--");
                            } else {
                                lastClickTime = currentTime;
                                clickListener.onUpdate();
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
