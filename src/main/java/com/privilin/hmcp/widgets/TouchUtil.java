/*
 * Turns Android touch, TV remote and physical mouse MotionEvents into remote mouse and touch
 * messages, which are sent through the AbsIjkVideoView given to setView, and draws a local cursor
 * over the video. touchEvent is the main entry: it chooses a handler by mTouchMode, and each
 * handler ends in sendAbsMouseEvent, sendRelMouseEvent, sendLMouseClickEvent or sendTouchEvent,
 * which call mBaseRtcVideoView.sendMouse or sendEvent. Those send methods share several fields:
 * mLastPosition (cursor in view pixels), mLastRelativePosition (running sum of scaled offsets),
 * lastCursorPosition (stream pixels) and lastPositionMode. Button events reuse these fields, so
 * every move must update them before a press or release is sent. setView has to be called before
 * any event, and before setters that call updateMouse, because both use mBaseRtcVideoView without
 * a null check.
 */
package com.privilin.hmcp.widgets;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;
import android.widget.ImageView;

import com.privilin.hmcp.beans.FPoint;
import com.privilin.hmcp.beans.HMInputOpData;
import com.privilin.hmcp.beans.X86TouchConfig;
import com.privilin.hmcp.enums.ScreenOrientation;
import com.privilin.hmcp.enums.TouchMode;
import com.privilin.hmcp.listeners.IRenderViewBase;
import com.privilin.hmcp.proto.GSSDK;
import com.privilin.hmcp.rtc.widgets.RtcSurfaceViewRenderer;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.utils.ProtoBufUtil;
import com.privilin.hmcp.virtual.HmVirtualDeviceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps the state of one gesture at a time in plain fields. Timer callbacks never touch that state
 * directly; they post back to mBaseRtcVideoView, so all changes happen on the thread that runs the
 * view's posted runnables.
 */
public class TouchUtil {

    private static final String TAG = "TouchUtil";

    //滑动误差
    private static final int mDiscount = 5;
    // 长按时延 ms
    private static final int DUEATION_LONG_PRESS_MS = 500;
    //游戏触控模式
    private TouchMode mTouchMode = TouchMode.TOUCH_MODE_SCREEN;
    // 可见的光标
    private Bitmap mCursorBitmap;
    // 是否可以传触摸事件
    private boolean mIsValidEvent = false;
    // 显示缩放
    private float mScale = 1.0f;
    /**
     * Becomes true only when the delayed press has actually fired, so on release the code knows
     * whether a matching left-button up has to be sent.
     */
    private boolean hasMouseDown;
    private long tDownEventTime;
    private boolean mIsHasMove;
    private int mStartX;
    private int mStartY;
    private int mTempPositionX;
    private int mTempPositionY;
    // mouse slide mode 手势开始点坐标[downX,downY];
    private int downX;
    private int downY;
    // mouse or screen slide mode 上一点坐标[lastX,lastY]
    private int lastX;
    private int lastY;
    // mouse slide mode 手指按下时的时间,单位ms
    private long downTime;
    //点坐标 正常情况下是像素值
    private Point mLastPosition = new Point();
    private Point mTemLastPosition = new Point();
    private int mLastX = -1;
    private int mLastY = -1;
    private int mMoveX = 0;
    private int mMoveY = 0;

    //设置鼠标的灵敏度
    private float mSensitivity = 1.0f;
    //设置按键的鼠标灵敏度
    private float mBtnSensitivity = 1.0f;
    /**
     * Read only to seed lastPositionMode, which is declared later and so gets ABSOLUTE_MODE at
     * construction.
     */
    private GSSDK.OneInputOPData.PositionMode mCurPositionMode = GSSDK.OneInputOPData.PositionMode.ABSOLUTE_MODE;
    // 鼠标的点的相对坐标 在这里全部都是像素点
    private android.graphics.Point mLastRelativePosition = new android.graphics.Point();
    private android.graphics.Point mTemLastRelativePosition = new android.graphics.Point();
    // 光标坐标
    private android.graphics.Point lastCursorPosition;
    // 用于鼠标滑动模式，点击计时器
    private Timer mTimer = new Timer();
    // 鼠标光标热点
    private int hotSpotX = 0;
    private int hotSpotY = 0;
    /**
     * CURSOR_NONE makes updateMouse hide the cursor image and switch the pointer style as if no
     * system mouse were used.
     */
    private GSSDK.GameCursor.CursorStyle mCursorStyle;
    /**
     * True between a tvTouchEvent down and up; while it is set, sendPhysicalMouseMove sends
     * nothing, so the two sources never both drive lastX.
     */
    private boolean isTvLMouseDown;

    /**
     * Pointers gathered by sendTouchEvent until a call with isSendEvent true sends them all in one
     * message and clears the list; e.g. a 3-finger move adds three entries and sends on the third.
     */
    private List<GSSDK.OneInputOPData.PointerProperties> pointerList = new ArrayList<>();
    /**
     * Pointer whose down fell outside the video area. Its moves are skipped and its up only clears
     * the marks, so no click is sent for it.
     */
    private int errorPointID = -1;
    /**
     * ID of the one finger that drives the cursor, or -1 when no finger does. While it is set,
     * every other down is ignored.
     */
    private int mSpaceAreaPointID = -1;
    /**
     * Position mode of the last move sent. Button and click events reuse it so that the remote
     * reads their coordinates the same way as the move before.
     */
    protected GSSDK.OneInputOPData.PositionMode lastPositionMode = mCurPositionMode;
    /**
     * True: cursor drawn locally and moves sent in absolute mode. False: moves sent as relative
     * deltas, and updateMouse may capture the pointer.
     */
    private boolean mCursorShowOrHide = true;
    /**
     * Target of every send and of the cursor view; it stays null until setView is called.
     */
    private AbsIjkVideoView mBaseRtcVideoView;
    //空的光标
    private Bitmap mTransparentCursorBitmap;

    /**
     * Accumulated scaled offsets used only by sendMouseMove, kept apart from
     * mLastRelativePosition.
     */
    private android.graphics.Point mMouseLastPosition;
    private android.graphics.Point mLastCursorPosition;
    /**
     * Last raw pointer sample for sendMouseDeviceMove and sendMouseMove. It starts at 0, so the
     * first event at (300,200) yields an offset of (300,200).
     */
    private int mMouseLastX = 0;
    private int mMouseLastY = 0;
    /**
     * Supplies mouseSlideTouchTime and mouseSlideOffset for mouse slide mode; it is never null,
     * because both the constructor and setConfig(null) install a default.
     */
    private X86TouchConfig touchConfig;

    /**
     * Creates every point object fresh. mBaseRtcVideoView is not set here, so setView must follow
     * before use.
     */
    public TouchUtil() {
        mMouseLastPosition = new android.graphics.Point();
        mLastCursorPosition = new android.graphics.Point();
        lastCursorPosition = new android.graphics.Point();
        mCurPositionMode = GSSDK.OneInputOPData.PositionMode.ABSOLUTE_MODE;
        mLastRelativePosition = new android.graphics.Point();
        mTemLastRelativePosition = new android.graphics.Point();

        // Bitmap.createBitmap() width and height must be > 0
        mTransparentCursorBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        touchConfig = new X86TouchConfig();
    }

    /**
     * @Description 计算视频显示缩放
     */
    private com.privilin.hmcp.beans.FPoint calculatePoint(int rawX, int rawY) {
        com.privilin.hmcp.beans.FPoint targetPoint = new com.privilin.hmcp.beans.FPoint();
        if (mBaseRtcVideoView.getScreenOrientation() == ScreenOrientation.PORTRAIT) {
            float convertX = mBaseRtcVideoView.mRenderView.getPortaitX(rawX, rawY);
            float convertY = mBaseRtcVideoView.mRenderView.getPortaitY(rawX, rawY);
            // In portrait, an RtcSurfaceViewRenderer multiplies x by the measured height and y by
            // the measured width, while other render views use width for x and height for y.
            if (mBaseRtcVideoView.mRenderView instanceof RtcSurfaceViewRenderer) {
                targetPoint.x = convertX * mBaseRtcVideoView.mRenderView.getView().getMeasuredHeight();
                targetPoint.y = convertY * mBaseRtcVideoView.mRenderView.getView().getMeasuredWidth();
            } else {
                targetPoint.x = convertX * mBaseRtcVideoView.mRenderView.getView().getMeasuredWidth();
                targetPoint.y = convertY * mBaseRtcVideoView.mRenderView.getView().getMeasuredHeight();
            }
        } else {
            // In landscape every renderer uses the landscape converters with width for x and
            // height for y.
            float convertX = mBaseRtcVideoView.mRenderView.getLandscapeX(rawX, rawY);
            float convertY = mBaseRtcVideoView.mRenderView.getLandscapeY(rawX, rawY);
            targetPoint.x = convertX * mBaseRtcVideoView.mRenderView.getView().getMeasuredWidth();
            targetPoint.y = convertY * mBaseRtcVideoView.mRenderView.getView().getMeasuredHeight();
        }
        LogUtils.d(TAG, "mRenderView getMeasuredWidth:" + mBaseRtcVideoView.mRenderView.getView().getMeasuredWidth()
                + ",height:" + mBaseRtcVideoView.mRenderView.getView().getMeasuredHeight());

        LogUtils.d(TAG, "rawX = " + rawX + "; rawY = " +
                rawY + "; targetPoint = " + targetPoint.toString() + " ; orientation = " + mBaseRtcVideoView.getScreenOrientation());
        return targetPoint;
    }

    private boolean checkPositionOk(MotionEvent event) {
        return checkPositionOk((int) event.getX(), (int) event.getY());
    }

    /**
     * 校验坐标是否是有效点
     */
    private boolean checkPositionOk(int x, int y) {
        boolean isInSurface = false;
        if (mBaseRtcVideoView.mRenderView != null) {
            int offsetX = 0;
            int offsetY = 0;
            int measuredWidth = 0;
            int measuredHeight = 0;
            // At exactly 90 degrees of rotation the box is the view's height by its width, centred
            // in the container; e.g. a container 2000 wide with a view height of 1800 gives
            // offsetX 100 and a right edge of 1900. The division is done on ints before the float
            // conversion.
            if (mBaseRtcVideoView.mRenderView.getView().getRotation() == 90) {
                float offset = (mBaseRtcVideoView.getWidth() - mBaseRtcVideoView.mRenderView.getView().getHeight()) / 2;
                offsetX = (int) offset;
                offset = (mBaseRtcVideoView.getHeight() - mBaseRtcVideoView.mRenderView.getView().getWidth()) / 2;
                offsetY = (int) offset;
                measuredWidth = offsetX + mBaseRtcVideoView.mRenderView.getView().getHeight();
                measuredHeight = offsetY + mBaseRtcVideoView.mRenderView.getView().getWidth();
            } else {
                // Without rotation the left and top come from getX/getY, and the right and bottom
                // from getRight/getBottom.
                offsetX = (int) mBaseRtcVideoView.mRenderView.getView().getX();
                offsetY = (int) mBaseRtcVideoView.mRenderView.getView().getY();
                measuredWidth = mBaseRtcVideoView.mRenderView.getView().getRight();
                measuredHeight = mBaseRtcVideoView.mRenderView.getView().getBottom();
            }

            LogUtils.d(TAG, "offsetX:" + offsetX + ",offsetY: " + offsetY + ", x:" + x + ", y:" + y
                    + ";====" + measuredWidth + ";" + measuredHeight);

            if (x >= offsetX && y >= offsetY && x <= measuredWidth && y <= measuredHeight) {
                isInSurface = true;
            }
        }
        return isInSurface;
    }

    /**
     * Clamps mLastPosition into the render view's box and keeps it 10 px inside the right and
     * bottom edges. With left 0 and width 1000, x = 1005 becomes 990 and x = -3 becomes 0.
     */
    private void checkCursorPosition() {
        int targetWidth = mBaseRtcVideoView.mRenderView.getView().getWidth();
        int targetHeight = mBaseRtcVideoView.mRenderView.getView().getHeight();
        int offsetX = (int) mBaseRtcVideoView.mRenderView.getView().getLeft();
        int offsetY = (int) mBaseRtcVideoView.mRenderView.getView().getTop();

        // Same centred-box rule as in checkPositionOk for a view rotated by 90 degrees, with width
        // and height swapped.
        if (mBaseRtcVideoView.mRenderView.getView().getRotation() == 90) {
            float offset = (mBaseRtcVideoView.getWidth() - mBaseRtcVideoView.mRenderView.getView().getHeight()) / 2;
            offsetX = (int) offset;
            offset = (mBaseRtcVideoView.getHeight() - mBaseRtcVideoView.mRenderView.getView().getWidth()) / 2;
            offsetY = (int) offset;
            targetWidth = mBaseRtcVideoView.mRenderView.getView().getHeight();
            targetHeight = mBaseRtcVideoView.mRenderView.getView().getWidth();
        }

        // Runs after a move has been sent, so the clamp affects the cursor drawing and the base of
        // the next offset, but not the coordinates already sent.
        if (mLastPosition.x <= offsetX) {
            mLastPosition.x = offsetX;
        } else if (mLastPosition.x >= offsetX + targetWidth - 10) {
            mLastPosition.x = offsetX + targetWidth - 10;
        }

        if (mLastPosition.y <= offsetY) {
            mLastPosition.y = offsetY;
        } else if (mLastPosition.y >= offsetY + targetHeight - 10) {
            mLastPosition.y = offsetY + targetHeight - 10;
        }
    }

    /**
     * Set this before sending events: every later conversion to and from stream pixels multiplies
     * or divides by this value.
     */
    public void setScale(float scale) {
        LogUtils.d(TAG, "scale:" + scale);
        mScale = scale;
    }

    /**
     * Turns a stream point into view pixels by dividing by mScale and adding the render view's
     * offset. With scale 0.5, point (200,100) and view at (40,0), the cursor is placed at
     * (440,200) and redrawn.
     */
    public void setInitPoint(android.graphics.Point targetPoint) {
        LogUtils.d(TAG, "point = " + targetPoint.toString());
        float rawX = (float) targetPoint.x;
        float rawY = (float) (targetPoint.y / mScale);
        int offsetX = (int) mBaseRtcVideoView.mRenderView.getView().getX();
        int offsetY = (int) mBaseRtcVideoView.mRenderView.getView().getY();
        mLastPosition = new android.graphics.Point((int) (rawX / mScale) + offsetX, (int) rawY + offsetY);
        updateMouse();
    }

    public void setCursorStyle(GSSDK.GameCursor.CursorStyle style) {
        LogUtils.d(TAG, "cursorStyle = " + style);
        mCursorStyle = style;
    }

    /**
     * Replaces the cursor image; updateMouse returns early while the bitmap is null, so the cursor
     * does not show until this is called.
     */
    public void setCursorBitmap(Bitmap bmp) {
        LogUtils.d(TAG, "setCursorBitmap");
        mCursorBitmap = bmp;
        updateMouse();
    }

    /**
     * Divides by mScale so that the hotspot is in the same view pixels as mLastPosition; with
     * scale 0.5, a hotspot of 8 becomes 16.
     */
    public void updateHotSpot(int hotspotX, int hotspotY) {
        hotSpotX = this.hotSpotX = (int) (hotspotX / mScale);
        hotSpotY = this.hotSpotY = (int) (hotspotY / mScale);
        updateMouse();
    }

    /**
     * Switches the later moves between the absolute and relative paths, and through updateMouse
     * also switches the pointer icon and pointer capture.
     */
    public void setIsShowMouse(boolean isShow) {
        LogUtils.d(TAG, "isShowMouse:" + isShow);
        mCursorShowOrHide = isShow;
        updateMouse();
    }

    /**
     * 设置光标模式
     */
    public void setMouseMode(TouchMode mode) {
        LogUtils.d(TAG, "setTouchMode" + mode);
        if (mode == null) {
            return;
        }
        mTouchMode = mode;
        updateMouse();
    }

    /**
     * @Description 设置鼠标模式虚拟光标灵敏度
     */
    public void setSensitivity(float sensitivity) {
        LogUtils.d(TAG, "setSensitivity" + sensitivity);
        sensitivity = formatValue(sensitivity, 2.0f);
        mSensitivity = sensitivity;
    }

    /**
     * 设置按键的灵敏度
     */
    public void setBtnSensitivity(float sensitivity) {
        LogUtils.d(TAG, "setBtnSensitivity" + sensitivity);
        sensitivity = formatValue(sensitivity, 2.0f);
        mBtnSensitivity = sensitivity;
    }

    /**
     * 格式化灵敏度 避免负数
     */
    private float formatValue(float value, float max) {
        if (value < 0)
            value = 0;
        else if (value >= (max))
            value = max;
        return value;
    }

    /**
     * TV触控优化
     */
    public boolean tvTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                isTvLMouseDown = true;
                downX = (int) event.getX(event.getActionIndex());
                downY = (int) event.getY(event.getActionIndex());
                lastX = downX;
                lastY = downY;
                // Recorded but not read again in this method; the touch handlers use it for their
                // own timing.
                downTime = SystemClock.uptimeMillis();
                sendAbsMouseEvent(downX, downY, 0, 0, true, false);
                sendLMouseClickEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int absX = (int) event.getX(0);
                int absY = (int) event.getY(0);
                int offsetX = absX - lastX;
                int offsetY = absY - lastY;
                if (mCursorShowOrHide) {
                    // flag true places the cursor exactly at the finger; the offset only adds to
                    // the relative sum.
                    sendAbsMouseEvent(absX, absY, offsetX, offsetY, true, false);
                } else {
                    // With the cursor hidden, only the finger's delta is sent in relative mode.
                    sendRelMouseEvent(absX - lastX, absY - lastY, false);
                }
                lastX = absX;
                lastY = absY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                isTvLMouseDown = false;
                sendLMouseClickEvent(false);
                break;
        }

        return false;
    }

    /**
     * 屏幕滑动模式
     */
    public boolean screenSlideTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        int pointID = event.getPointerId(index);
        int curX, curY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Pointer IDs that HmVirtualDeviceManager reports as in use are skipped, so those
                // fingers never move the cursor.
                if (HmVirtualDeviceManager.get().isUsePointID(pointID))
                    break;
                // Only the first free finger is tracked; later fingers are ignored until it lifts.
                if (mSpaceAreaPointID != -1) {
                    break;
                }
                downX = (int) event.getX(event.getActionIndex());
                downY = (int) event.getY(event.getActionIndex());
                lastX = downX;
                lastY = downY;
                mSpaceAreaPointID = pointID;
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); ++i) {
                    curX = (int) event.getX(i);
                    curY = (int) event.getY(i);
                    if (HmVirtualDeviceManager.get().isUsePointID(event.getPointerId(i)))
                        continue;
                    if (event.getPointerId(i) != mSpaceAreaPointID)
                        continue;
                    if (errorPointID == event.getPointerId(i))
                        continue;
                    int offsetX = curX - lastX;
                    int offsetY = curY - lastY;

                    // flag false adds the scaled offset to mLastPosition; e.g. cursor (500,300),
                    // finger +10/-4 at sensitivity 1.5 gives (515,294).
                    sendAbsMouseEvent(mLastPosition.x, mLastPosition.y, offsetX, offsetY, false, false);

                    lastX = curX;
                    lastY = curY;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                if (HmVirtualDeviceManager.get().isUsePointID(pointID))
                    break;
                // Only the tracked finger's release frees tracking; lifting any other finger
                // changes nothing.
                if (pointID != mSpaceAreaPointID)
                    break;
                mSpaceAreaPointID = -1;
                if (pointID == errorPointID) {
                    errorPointID = -1;
                    break;
                }
                errorPointID = -1;
                break;
        }
        return false;
    }

    /**
     * 鼠标滑动模式
     */
    public boolean mouseSlideTouchEvent(MotionEvent event) {
        int curX, curY;
        int index = event.getActionIndex();
        int pointID = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                if (HmVirtualDeviceManager.get().isUsePointID(pointID))
                    break;
                if (mSpaceAreaPointID != -1) {
                    break;
                }

                downX = (int) event.getX(event.getActionIndex());
                downY = (int) event.getY(event.getActionIndex());
                lastX = downX;
                lastY = downY;
                mSpaceAreaPointID = pointID;

                downTime = SystemClock.uptimeMillis();

                // Cancels a press still pending from an earlier gesture, so that it cannot fire
                // partway through this one.
                if (null != mTimer) {
                    mTimer.cancel();
                    mTimer.purge();
                    mTimer = null;
                }

                // The finger stays tracked but marked as an error, so other fingers remain blocked
                // until it lifts and none of its events are sent.
                if (!checkPositionOk(downX, downY)) {
                    errorPointID = pointID;
                    return false;
                }

                LogUtils.d(TAG, "mouse slide mode: down [" + downX + "," + downY + "]");

                // Cleared before scheduling so that the release only sends an up if this gesture's
                // own press fired.
                hasMouseDown = false;
                final Timer slideTimer = new Timer();
                mTimer = slideTimer;
                // The TimerTask runs on the Timer's own thread, not the UI thread. It posts the
                // press, hasMouseDown and the clearing of mTimer to the thread that delivers touch
                // events, and skips them if this timer was cancelled meanwhile.
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mBaseRtcVideoView.post(new Runnable() {
                            @Override
                            public void run() {
                                // A timer that was cancelled or replaced before its post ran no
                                // longer matches mTimer, so it sends no press.
                                if (mTimer != slideTimer) {
                                    return;
                                }
                                sendLMouseClickEvent(true);
                                hasMouseDown = true;
                                mTimer = null;
                            }
                        });
                    }
                }, touchConfig.mouseSlideTouchTime);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); ++i) {
                    curX = (int) event.getX(i);
                    curY = (int) event.getY(i);
                    if (HmVirtualDeviceManager.get().isUsePointID(event.getPointerId(i)))
                        continue;
                    if (event.getPointerId(i) != mSpaceAreaPointID)
                        continue;
                    if (errorPointID == event.getPointerId(i))
                        continue;
                    // 移动偏移量
                    int offsetX = curX - lastX;
                    int offsetY = curY - lastY;
                    // 移动距离
                    int mDiffX = Math.abs(curX - downX);
                    int mDiffY = Math.abs(curY - downY);

                    LogUtils.d(TAG, "mouse slide mode: moving [" + mDiffX + "," + mDiffY + "]");

                    // While the press is pending, drift below mouseSlideOffset sends nothing, yet
                    // lastX still advances, so those small steps are dropped. With an offset of
                    // 20, only the step that reaches 20 px is sent.
                    if (null != mTimer) {
                        //如果TDown后移动的比较多，认为在鼠标滑动，拖拽窗口
                        if (mDiffX >= touchConfig.mouseSlideOffset || mDiffY >= touchConfig.mouseSlideOffset) {
                            mTimer.cancel();
                            mTimer.purge();
                            mTimer = null;

                            sendAbsMouseEvent(mLastPosition.x, mLastPosition.y, offsetX, offsetY, false, false);
                        }
                    } else {
                        // Once the timer has fired or been cancelled, every step moves the cursor;
                        // after a fired press these moves drag.
                        sendAbsMouseEvent(mLastPosition.x, mLastPosition.y, offsetX, offsetY, false, false);
                    }
                    lastX = curX;
                    lastY = curY;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                LogUtils.d(TAG, "mouse slide mode: down up cost " + (SystemClock.uptimeMillis() - downTime) + " ms");

                // Read before the pointer checks, because the release threshold needs the lifting
                // finger's own position.
                curX = (int) event.getX(event.getActionIndex());
                curY = (int) event.getY(event.getActionIndex());

                if (HmVirtualDeviceManager.get().isUsePointID(pointID))
                    break;
                if (pointID != mSpaceAreaPointID)
                    break;
                mSpaceAreaPointID = -1;
                // An error finger's release only clears the marks; no button event is sent.
                if (pointID == errorPointID) {
                    errorPointID = -1;
                    break;
                }
                errorPointID = -1;

                // 移动距离
                int mDiffX = Math.abs(curX - downX);
                int mDiffY = Math.abs(curY - downY);
                LogUtils.d(TAG, "mouse slide mode: up [" + mDiffX + "," + mDiffY + "]");
                //当前滑动的在一定范围之内（防滑动误差）
                if (mDiffX < touchConfig.mouseSlideOffset && mDiffY < touchConfig.mouseSlideOffset) {
                    LogUtils.d(TAG, "mouse slide mode: up point < offset");
                    if (null != mTimer) {
                        mTimer.cancel();
                        mTimer.purge();
                        mTimer = null;
                        LogUtils.d(TAG, "mouse slide mode: cancel timer and no up event to send");
                    } else {
                        if (hasMouseDown) {
                            LogUtils.d(TAG, "mouse slide mode: down send already, than send up event");
                            sendLMouseClickEvent(false);
                        }
                    }
                } else {
                    LogUtils.d(TAG, "mouse slide: up point >= offset");
                    // Travel at or past the offset while a press is still pending: the timer is
                    // cancelled and a quick click is sent instead.
                    if (null != mTimer) {
                        mTimer.cancel();
                        mTimer.purge();
                        mTimer = null;
                        sendDelayLMouseDownUp();
                    } else {
                        // A press that fired before the drag is released here, which ends the
                        // drag.
                        if (hasMouseDown) {
                            sendLMouseClickEvent(false);
                        }
                    }
                }
                break;
        }
        return false;
    }


    /**
     * 在某一时间后点击事件
     */
    private void sendDelayLMouseDownUp() {
        sendLMouseClickEvent(true);

        mBaseRtcVideoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendLMouseClickEvent(false);
            }
        }, mDiscount * 4);
    }

    /**
     * Main entry. It returns false at once for TOUCH_MODE_NONE or while
     * HmVirtualDeviceManager.editMode is set, hands the slide modes to their own handlers, and
     * handles TOUCH_MODE_MULTIPLE, TOUCH_MODE_SCREEN and TOUCH_MODE_MOUSE itself. It always
     * returns false.
     */
    public boolean touchEvent(MotionEvent event) {
        LogUtils.d(TAG, "onHmTouchEvent event mouseMode=" + this.mTouchMode.name() + "; " +
                "showCursor " + mCursorShowOrHide + ";action = " + event.getActionMasked()
                + "; pointCount = " + event.getPointerCount() + "; x=" + event.getX(event.getActionIndex()) + "; y=" + event.getY(event.getActionIndex()));
        if (mTouchMode == TouchMode.TOUCH_MODE_NONE || HmVirtualDeviceManager.editMode)
            return false;
        if (mTouchMode == TouchMode.TOUCH_MODE_SCREEN_SLIDE)
            return screenSlideTouchEvent(event);
        if (mTouchMode == TouchMode.TOUCH_MODE_MOUSE_SLIDE)
            return mouseSlideTouchEvent(event);
        int index = event.getActionIndex();
        int pointID = event.getPointerId(index);
        int curX, curY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Multi-touch sends each new finger at once as a single-point message, skipping
                // the tracking and virtual-pointer checks used by the cursor modes.
                if (mTouchMode == TouchMode.TOUCH_MODE_MULTIPLE) {
                    sendTouchEvent(GSSDK.OneInputOPData.InputOP.OP_TOUCH_POINT, (int) event.getX(index),
                            (int) event.getY(index), pointID, event.getPointerCount(), true);
                    break;
                }
                if (HmVirtualDeviceManager.get().isUsePointID(pointID))
                    break;
                if (mSpaceAreaPointID != -1) {
                    break;
                }
                downX = (int) event.getX(event.getActionIndex());
                downY = (int) event.getY(event.getActionIndex());
                lastX = downX;
                lastY = downY;
                mSpaceAreaPointID = pointID;
                downTime = SystemClock.uptimeMillis();

                if (null != mTimer) {
                    mTimer.cancel();
                    mTimer.purge();
                    mTimer = null;
                }

                // Unlike screen slide mode, a down outside the video marks the finger as an error,
                // and no press is sent for it.
                if (!checkPositionOk(downX, downY)) {
                    errorPointID = pointID;
                    return false;
                }

                // Screen mode with the cursor shown places the cursor under the finger and presses
                // at once. With the cursor hidden, nothing is sent on down and the tap is decided
                // on release.
                if (mTouchMode == TouchMode.TOUCH_MODE_SCREEN && mCursorShowOrHide) {
                    sendAbsMouseEvent(downX, downY, 0, 0, true, false);
                    sendLMouseClickEvent(true);
                } else if (mTouchMode == TouchMode.TOUCH_MODE_MOUSE) {
                    hasMouseDown = false;
                    final Timer pressTimer = new Timer();
                    mTimer = pressTimer;
                    mTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mBaseRtcVideoView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mTimer != pressTimer) {
                                        return;
                                    }
                                    sendLMouseClickEvent(true);
                                    hasMouseDown = true;
                                    mTimer = null;
                                }
                            });
                        }
                    }, DUEATION_LONG_PRESS_MS);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); ++i) {
                    curX = (int) event.getX(i);
                    curY = (int) event.getY(i);
                    // Multi-touch move builds one message for all pointers; only the last index
                    // sends, e.g. with 2 fingers index 0 is queued and index 1 sends both.
                    if (mTouchMode == TouchMode.TOUCH_MODE_MULTIPLE) {
                        sendTouchEvent(GSSDK.OneInputOPData.InputOP.OP_TOUCH_MOVE, curX, curY, event.getPointerId(i),
                                event.getPointerCount(), i == event.getPointerCount() - 1);
                    } else {
                        if (HmVirtualDeviceManager.get().isUsePointID(event.getPointerId(i)))
                            continue;
                        if (event.getPointerId(i) != mSpaceAreaPointID)
                            continue;
                        if (errorPointID == event.getPointerId(i))
                            continue;
                        int offsetX = curX - lastX;
                        int offsetY = curY - lastY;
                        // Moving more than 5 px from the down point in either axis cancels the
                        // long press. The move is still sent, unlike mouse slide mode, so the
                        // cursor follows even before the threshold is reached.
                        if (mTouchMode == TouchMode.TOUCH_MODE_MOUSE && mTimer != null && (Math.abs(curX - downX) > mDiscount || Math
                                .abs(curY - downY) > mDiscount)) {
                            mTimer.cancel();
                            mTimer.purge();
                            mTimer = null;
                        }
                        if (mCursorShowOrHide) {
                            // Mouse mode moves the cursor from where it already is; screen mode
                            // puts it under the finger.
                            if (mTouchMode == TouchMode.TOUCH_MODE_MOUSE) {
                                sendAbsMouseEvent(mLastPosition.x, mLastPosition.y, offsetX, offsetY, false, false);
                            } else {
                                sendAbsMouseEvent(curX, curY, offsetX, offsetY, true, false);
                            }
                        } else {
                            // With the cursor hidden, both modes send relative deltas.
                            sendRelMouseEvent(curX - lastX, curY - lastY, false);
                        }
                        lastX = curX;
                        lastY = curY;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                curX = (int) event.getX(event.getActionIndex());
                curY = (int) event.getY(event.getActionIndex());

                // Multi-touch reports each lifted or cancelled finger as OP_TOUCH_CANCEL;
                // getPointerCount still includes the finger that is lifting.
                if (mTouchMode == TouchMode.TOUCH_MODE_MULTIPLE) {
                    sendTouchEvent(GSSDK.OneInputOPData.InputOP.OP_TOUCH_CANCEL, curX, curY, pointID, event.getPointerCount(), true);
                    break;
                }
                if (HmVirtualDeviceManager.get().isUsePointID(pointID))
                    break;
                if (pointID != mSpaceAreaPointID)
                    break;
                mSpaceAreaPointID = -1;
                if (pointID == errorPointID) {
                    errorPointID = -1;
                    break;
                }
                errorPointID = -1;

                if (mTouchMode == TouchMode.TOUCH_MODE_SCREEN) {
                    // The press sent on down is released here.
                    if (mCursorShowOrHide) {
                        sendLMouseClickEvent(false);
                    } else {
                        long tempTime = SystemClock.uptimeMillis();
                        // With the cursor hidden, a tap is under 200 ms and under 5 px in both
                        // axes; e.g. 150 ms with 3 px of travel clicks, while 250 ms sends
                        // nothing.
                        if ((tempTime - downTime) < 200L
                                && Math.abs(curX - downX) < mDiscount && Math.abs(curY - downY) < mDiscount) {
                            sendDelayLMouseDownUp();
                        }
                    }
                } else if (mTouchMode == TouchMode.TOUCH_MODE_MOUSE) {
                    // A pending timer means a short tap in mouse mode, which becomes a quick click
                    // at the cursor; otherwise an up is sent only if the long press fired.
                    if (null != mTimer) {
                        mTimer.cancel();
                        mTimer.purge();
                        mTimer = null;
                        sendDelayLMouseDownUp();
                    } else {
                        if (hasMouseDown) {
                            sendLMouseClickEvent(false);
                        }
                    }
                }
                break;
        }
        return false;
    }


    /**
     * @Description 更新鼠标数据
     */
    public void updateMouse() {
        mBaseRtcVideoView.post(new Runnable() {
            @Override
            public void run() {
                ImageView cursorImageView = mBaseRtcVideoView.getCursorImageView();
                boolean isPCMouseMode = mBaseRtcVideoView.isPCMouseMode();
                boolean hasOperatePermission = mBaseRtcVideoView.hasOperatePermission();
                if (cursorImageView == null || mCursorBitmap == null) {
                    return;
                }
                boolean isUseSysMouse = hasOperatePermission && mCursorShowOrHide ? true : false;

                // CURSOR_NONE hides the image and applies the pointer style with false, which in
                // PC mouse mode requests pointer capture.
                if (mCursorStyle == GSSDK.GameCursor.CursorStyle.CURSOR_NONE) {
                    cursorImageView.setVisibility(View.GONE);
                    setPCMouseStyle(false);
                    return;
                }

                // When the system mouse is not used and the image is already hidden, only the
                // pointer style is reapplied, and the image is neither updated nor moved.
                if (!isUseSysMouse && View.GONE == cursorImageView.getVisibility()) {
                    setPCMouseStyle(false);
                    return;
                }
                cursorImageView.setVisibility(isUseSysMouse && !isPCMouseMode ? View.VISIBLE : View.GONE);

                setPCMouseStyle(isUseSysMouse);
                if (mCursorBitmap != null) {
                    cursorImageView.setImageBitmap(mCursorBitmap);
                }

                LogUtils.d(TAG, "lastPosition:" + String.valueOf(mLastPosition));
                cursorImageView.setX(mLastPosition.x - hotSpotX);
                cursorImageView.setY(mLastPosition.y - hotSpotY);
            }
        });
    }

    //点位
    private void sendTouchEvent(GSSDK.OneInputOPData.InputOP action, int curX, int curY, int pointID, int pointCount,
                                boolean isSendEvent) {
        // Converts the point to stream pixels (calculatePoint times mScale, e.g. 960 at scale 0.5
        // becomes 480) and queues it. Only a call with isSendEvent true builds the message through
        // ProtoBufUtil.getTouchData from the whole list and then clears it.
        com.privilin.hmcp.beans.FPoint targetPoint = calculatePoint(curX, curY);
        LogUtils.d(TAG, "sendTouchEvent;action=" + action + ";x=" + curX + ";y=" + curY +
                ";pointID=" + pointID + ";count=" + pointCount + ";finalPoint=" + targetPoint.toString() + ";needSend=" + isSendEvent + "; scale=" + mScale);
        GSSDK.OneInputOPData.PointerProperties.Builder builder =
                GSSDK.OneInputOPData.PointerProperties.newBuilder();

        builder.setId(pointID);
        builder.setType(GSSDK.OneInputOPData.PointerProperties.TouchDevice.TOOL_TYPE_FINGER);
        builder.setXPos((int)(targetPoint.x * mScale));
        builder.setYPos((int)(targetPoint.y * mScale));
        pointerList.add(builder.build());

        if (isSendEvent) {
            mBaseRtcVideoView.sendEvent(ProtoBufUtil.getTouchData(pointerList, action, pointCount));
            pointerList.clear();
        }
    }

    /**
     * @Description 鼠标移动(绝对坐标)
     */
    public void sendAbsMouseEvent(int curX, int curY, int offsetX, int offsetY, boolean flag, boolean isMouseSensitivity) {
        // Offsets are scaled by the button or pointer sensitivity and truncated. flag true means
        // curX/curY is the target itself; flag false means it is a base to which the scaled offset
        // is added, e.g. base (100,50), offset (4,2), sensitivity 1.5 gives (106,53).
        if (isMouseSensitivity) {
            offsetX = (int) (offsetX * mBtnSensitivity);
            offsetY = (int) (offsetY * mBtnSensitivity);
        } else {
            offsetX = (int) (offsetX * mSensitivity);
            offsetY = (int) (offsetY * mSensitivity);
        }

        if (!flag) {
            curX += offsetX;
            curY += offsetY;
        }

        // Stream coordinates come from the point before it is clamped; checkCursorPosition runs
        // only after the send.
        com.privilin.hmcp.beans.FPoint targetPoint = calculatePoint(curX, curY);

        mLastPosition.x = curX;
        mLastPosition.y = curY;

        //curX以及curY为点的坐标
        mLastRelativePosition.x += offsetX;
        mLastRelativePosition.y += offsetY;
        lastCursorPosition.x = (int) (targetPoint.x * mScale);
        lastCursorPosition.y = (int) (targetPoint.y * mScale);

        // Recorded so that later clicks and button events also use absolute mode.
        lastPositionMode = GSSDK.OneInputOPData.PositionMode.ABSOLUTE_MODE;
        // 发送的是鼠标的绝对位置
        mBaseRtcVideoView.sendMouse(mLastRelativePosition.x, mLastRelativePosition.y, lastCursorPosition.x, lastCursorPosition.y, lastPositionMode, GSSDK.OneInputOPData.InputOP.OP_MOUSE_MOV, GSSDK.OneInputOPData.InputState.OP_STATE_DEFAULT);
        checkCursorPosition();
        updateMouse();
        LogUtils.d(TAG, "sendAbsMouseEvent : mLastRelativePosition=" + mLastRelativePosition.toString() + ";" + offsetX + ";" + offsetY);
    }

    /**
     * @Description 物理模拟鼠标移动(物理鼠标移动)
     */
    public void sendPhysicalMouseMove(int curX, int curY) {
        // Acts only while the cursor is hidden and no TV press is held, sending relative deltas
        // from lastX, which the touch handlers share.
        int offsetX, offsetY;
        if (!mCursorShowOrHide && !isTvLMouseDown) {
            if (lastX != -1000) {
                offsetX = curX - lastX;
                offsetY = curY - lastY;
            } else {
                offsetX = offsetY = 0;
            }
            // A pointer pinned at the left or right edge with no horizontal change still sends
            // width/40 toward that edge; e.g. a width of 1920 sends -48 or +48 on each event.
            if (curX <= 0 && offsetX == 0) {
                offsetX = -mBaseRtcVideoView.getWidth() / 40;
            } else if (curX >= mBaseRtcVideoView.getWidth() - 1 && offsetX == 0) {
                offsetX = mBaseRtcVideoView.getWidth() / 40;
            }
            LogUtils.d(TAG, "sendPhysicalMouseMove " + " " + offsetX + "; " + offsetY);
            sendRelMouseEvent(offsetX, offsetY, false);
            lastX = curX;
            lastY = curY;
        }
    }

    /**
     * @Description 相对鼠标移动
     */
    public void sendRelMouseEvent(int offsetX, int offsetY, boolean isMouseSensitivity) {
        // Scales and adds the offset to the relative sum, then copies that sum into
        // lastCursorPosition, so that both pairs sent are equal and a later click reports the same
        // values.
        if (isMouseSensitivity) {
            offsetX = (int) (offsetX * mBtnSensitivity);
            offsetY = (int) (offsetY * mBtnSensitivity);
        } else {
            offsetX = (int) (offsetX * mSensitivity);
            offsetY = (int) (offsetY * mSensitivity);
        }

        mLastRelativePosition.x += offsetX;
        mLastRelativePosition.y += offsetY;

        lastCursorPosition.x = mLastRelativePosition.x;
        lastCursorPosition.y = mLastRelativePosition.y;

        // Later button events reuse relative mode until an absolute move changes it.
        lastPositionMode = GSSDK.OneInputOPData.PositionMode.RELATIVE_MODE;
        mBaseRtcVideoView.sendMouse(mLastRelativePosition.x, mLastRelativePosition.y, mLastRelativePosition.x, mLastRelativePosition.y, lastPositionMode, GSSDK.OneInputOPData.InputOP.OP_MOUSE_MOV, GSSDK.OneInputOPData.InputState.OP_STATE_DEFAULT);
        LogUtils.d(TAG, "sendRelMouseEvent" + " : mLastRelativePosition=" + mLastRelativePosition.toString());
    }

    /**
     * @Description 鼠标左键敲击
     */
    public void sendLMouseClickEvent(boolean isDown) {
        LogUtils.d(TAG, "sendLMouseClickEvent=" + isDown);
        // Sends only the left button state at the stored positions and mode; it changes no
        // coordinates, so it must follow the move that set them.
        if (isDown) {
            mBaseRtcVideoView.sendMouse(mLastRelativePosition.x, mLastRelativePosition.y, lastCursorPosition.x, lastCursorPosition.y, lastPositionMode, GSSDK.OneInputOPData.InputOP.OP_MOUSE_BUTTON_LEFT, GSSDK.OneInputOPData.InputState.OP_STATE_DOWN);
        } else {
            mBaseRtcVideoView.sendMouse(mLastRelativePosition.x, mLastRelativePosition.y, lastCursorPosition.x, lastCursorPosition.y, lastPositionMode, GSSDK.OneInputOPData.InputOP.OP_MOUSE_BUTTON_LEFT, GSSDK.OneInputOPData.InputState.OP_STATE_UP);
        }
    }

    /**
     * Must run before any event or any setter that calls updateMouse, since those use the view
     * without a null check.
     */
    public void setView(AbsIjkVideoView mBaseRtcVideoView) {
        this.mBaseRtcVideoView = mBaseRtcVideoView;
    }

    public float getSensitivity() {
        return mSensitivity;
    }

    /**
     * Runs only on API 26 and later. In PC mouse mode the pointer icon is the cursor bitmap when
     * the system mouse is used, or else the transparent 1x1 image; outside PC mode the icon is
     * null. The pointer is captured only in PC mode without the system mouse; otherwise capture is
     * released.
     */
    private void setPCMouseStyle(boolean isUseSysMouse) {
        LogUtils.d(TAG, "setSysMouseMode:" + isUseSysMouse + ",mBaseRtcVideoView.isPCMouseMode():" + mBaseRtcVideoView.isPCMouseMode());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PointerIcon pointerIcon = null;
            if (mBaseRtcVideoView.isPCMouseMode()) {
                Bitmap bitmap = mTransparentCursorBitmap;
                if (isUseSysMouse && mCursorBitmap != null) {
                    bitmap = mCursorBitmap;
                }
                pointerIcon = PointerIcon.create(bitmap, 0f, 0f);
            }
            mBaseRtcVideoView.setPointerIcon(pointerIcon);
            // Each call installs a new listener in place of the previous one; the listener sees
            // the isUseSysMouse value passed to the call that created it.
            mBaseRtcVideoView.setOnCapturedPointerListener(new View.OnCapturedPointerListener() {
                @Override
                public boolean onCapturedPointer(View view, MotionEvent event) {
                    int action = event.getAction();
                    // The raw X/Y of captured events are used directly as the movement offset;
                    // lastX/lastY here exist only for the log.
                    int offsetX = (int) event.getRawX();
                    int offsetY = (int) event.getRawY();
                    int lastX = mMouseLastX + offsetX;
                    int lastY = mMouseLastY + offsetY;
                    int scrollOffsetY = (int) event.getAxisValue(MotionEvent.AXIS_VSCROLL);
                    LogUtils.e(TAG, "onCapturedPointer action:" + action + ",lastX:" + lastX + ",lastY:" + lastY + ",offsetX:" + offsetX + ",offsetY:" + offsetY + ",scrollOffset:" + scrollOffsetY);

                    switch (event.getActionButton()) {
                        case MotionEvent.BUTTON_PRIMARY:
                        case MotionEvent.BUTTON_SECONDARY:
                        case MotionEvent.BUTTON_TERTIARY:
                            // Middle is the default, so BUTTON_TERTIARY needs no case of its own.
                            GSSDK.OneInputOPData.InputOP actionButton = GSSDK.OneInputOPData.InputOP.OP_MOUSE_BUTTON_MIDDLE;
                            switch (event.getActionButton()) {
                                case MotionEvent.BUTTON_PRIMARY:
                                    actionButton = GSSDK.OneInputOPData.InputOP.OP_MOUSE_BUTTON_LEFT;
                                    break;
                                case MotionEvent.BUTTON_SECONDARY:
                                    actionButton = GSSDK.OneInputOPData.InputOP.OP_MOUSE_BUTTON_RIGHT;
                                    break;
                                default:
                                    break;
                            }
                            GSSDK.OneInputOPData.InputState currentButtonState = null;
                            if (action == MotionEvent.ACTION_BUTTON_PRESS) {
                                currentButtonState = GSSDK.OneInputOPData.InputState.OP_STATE_DOWN;
                            } else if (action == MotionEvent.ACTION_BUTTON_RELEASE) {
                                currentButtonState = GSSDK.OneInputOPData.InputState.OP_STATE_UP;
                            }
                            if (currentButtonState != null) {
                                sendMouseButtonEvent(actionButton, currentButtonState);
                                return true;
                            }
                        // A button event that is neither press nor release falls through to here
                        // and then to the move and scroll checks below.
                        default:
                            break;
                    }

                    // Captured movement goes through the relative path with pointer sensitivity.
                    if (action == MotionEvent.ACTION_MOVE) {
                        sendRelMouseEvent(offsetX, offsetY, false);
                    }
                    // The wheel value is truncated to an int, so a vertical scroll of 1.0 sends 1
                    // and 0.5 sends 0.
                    if (action == MotionEvent.ACTION_SCROLL) {
                        mBaseRtcVideoView.sendEvent(ProtoBufUtil.getMouseWheelData(scrollOffsetY));
                    }
                    // The event counts as consumed only in PC mouse mode with the system mouse;
                    // button presses and releases already returned true above.
                    return mBaseRtcVideoView.isPCMouseMode() && isUseSysMouse;
                }
            });

            if (mBaseRtcVideoView.isPCMouseMode() && !isUseSysMouse) {
                mBaseRtcVideoView.requestPointerCapture();
            } else {
                mBaseRtcVideoView.releasePointerCapture();
            }
        }
    }

    /**
     * Offsets from this source use mBtnSensitivity; with the cursor shown they move it from its
     * current place.
     */
    public void sendMouseFromVirMouse(int offsetX, int offsetY) {
        if (mCursorShowOrHide) {
            sendAbsMouseEvent(mLastPosition.x, mLastPosition.y, offsetX, offsetY, false, true);
        } else {
            sendRelMouseEvent(offsetX, offsetY, true);
        }
    }

    /**
     * pc物理键盘和鼠标发送移动
     */
    public void sendMouseDeviceMove(MotionEvent event) {
        int curX = (int) event.getX(0);
        int curY = (int) event.getY(0);
        LogUtils.d(TAG, "sendMouseMove curX:" + curX + ",curY:" + curY + ",mScale:" + mScale);

        com.privilin.hmcp.beans.FPoint targetPoint = calculatePoint(curX, curY);
        lastCursorPosition.x = (int) (targetPoint.x * mScale);
        lastCursorPosition.y = (int) (targetPoint.y * mScale);

        LogUtils.d(TAG, "sendMouseMove point:" + targetPoint + ", mLastPosition :" + mLastPosition + ",mLastRelativePosition:" + mLastRelativePosition);
        int offsetX = curX - mMouseLastX;
        int offsetY = curY - mMouseLastY;
        LogUtils.d(TAG, "sendMouseMove offsetX:" + offsetX + ",offsetY:" + offsetY +
                ",mLastX:" + mLastX + ",mLastY:" + mLastY + ",mSensitivity:" + mSensitivity);

        // Compound assignment truncates the float product back to int; e.g. an offset of 3 at
        // sensitivity 1.5 becomes 4.
        offsetX *= mSensitivity;
        offsetY *= mSensitivity;
        mMouseLastPosition.x += offsetX;
        mMouseLastPosition.y += offsetY;

        mLastRelativePosition.x += offsetX;
        mLastRelativePosition.y += offsetY;

        mBaseRtcVideoView.sendMouse(mLastRelativePosition.x, mLastRelativePosition.y, lastCursorPosition.x, lastCursorPosition.y, GSSDK.OneInputOPData.PositionMode.ABSOLUTE_MODE, GSSDK.OneInputOPData.InputOP.OP_MOUSE_MOV, GSSDK.OneInputOPData.InputState.OP_STATE_DEFAULT);
        checkCursorPosition();
        updateMouse();
        LogUtils.d(TAG, "sendMouseMove : mMouseLastPosition=" + mLastRelativePosition.toString() + ";" + offsetX + ";" + offsetY);

        mMouseLastX = curX;
        mMouseLastY = curY;
    }

    /**
     * pc物理键盘和鼠标发送移动
     */
    public void sendMouseMove(MotionEvent event) {
        int curX = (int) event.getX(0);
        int curY = (int) event.getY(0);
        LogUtils.d(TAG, "sendMouseMove curX:" + curX + ",curY:" + curY + ",mScale:" + mScale);

        com.privilin.hmcp.beans.FPoint targetPoint = calculatePoint(curX, curY);
        mLastCursorPosition.x = (int) (targetPoint.x * mScale);
        mLastCursorPosition.y = (int) (targetPoint.y * mScale);

        LogUtils.d(TAG, "sendMouseMove point:" + targetPoint + ", mLastPosition :" + mLastPosition + ",mLastRelativePosition:" + mLastRelativePosition);
        int offsetX = curX - mMouseLastX;
        int offsetY = curY - mMouseLastY;
        LogUtils.d(TAG, "sendMouseMove offsetX:" + offsetX + ",offsetY:" + offsetY +
                ",mLastX:" + mLastX + ",mLastY:" + mLastY + ",mSensitivity:" + mSensitivity);

        offsetX *= mSensitivity;
        offsetY *= mSensitivity;
        mMouseLastPosition.x += offsetX;
        mMouseLastPosition.y += offsetY;
        lastPositionMode = GSSDK.OneInputOPData.PositionMode.ABSOLUTE_MODE;

        mBaseRtcVideoView.sendMouse(mMouseLastPosition.x, mMouseLastPosition.y, mLastCursorPosition.x, mLastCursorPosition.y, lastPositionMode, GSSDK.OneInputOPData.InputOP.OP_MOUSE_MOV, GSSDK.OneInputOPData.InputState.OP_STATE_DEFAULT);
        checkCursorPosition();
        updateMouse();
        LogUtils.d(TAG, "sendMouseMove : mMouseLastPosition=" + mMouseLastPosition.toString() + ";" + offsetX + ";" + offsetY);

        mMouseLastX = curX;
        mMouseLastY = curY;
    }

    /**
     * pc物理鼠标按键发送
     */
    public boolean sendMouseButtonEvent(MotionEvent event) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        int action = event.getAction();
        int actionButton = event.getActionButton();
        int buttonState = event.getButtonState();
        LogUtils.d(TAG, "sendMouseButtonEvent action:" + action + ",actionButton:" + actionButton + ",buttonState:" + buttonState);
        if (actionButton != MotionEvent.BUTTON_SECONDARY && actionButton != MotionEvent.BUTTON_TERTIARY) {
            return false;
        }
        boolean isDown = false;
        if (event.getAction() == MotionEvent.ACTION_BUTTON_PRESS) {
            isDown = true;
        } else if (action == MotionEvent.ACTION_BUTTON_RELEASE) {
            isDown = false;
        } else {
            return false;
        }
        GSSDK.OneInputOPData.InputOP button = GSSDK.OneInputOPData.InputOP.OP_MOUSE_BUTTON_MIDDLE;
        switch (event.getActionButton()) {
            case MotionEvent.BUTTON_PRIMARY:
                button = GSSDK.OneInputOPData.InputOP.OP_MOUSE_BUTTON_LEFT;
                break;
            case MotionEvent.BUTTON_SECONDARY:
                button = GSSDK.OneInputOPData.InputOP.OP_MOUSE_BUTTON_RIGHT;
                break;
            case MotionEvent.BUTTON_TERTIARY:
                button = GSSDK.OneInputOPData.InputOP.OP_MOUSE_BUTTON_MIDDLE;
                break;
            default:
                return false;
        }

        // Sent at the last known positions through the overload below.
        return sendMouseButtonEvent(button, isDown ? GSSDK.OneInputOPData.InputState.OP_STATE_DOWN : GSSDK.OneInputOPData.InputState.OP_STATE_UP);
    }

    /**
     * Returns false without sending when either argument is null. Otherwise it sends at the last
     * stored positions and mode, then clamps the cursor and redraws it.
     */
    public boolean sendMouseButtonEvent(GSSDK.OneInputOPData.InputOP inputOp, GSSDK.OneInputOPData.InputState inputState) {
        if (inputOp == null) {
            LogUtils.d(TAG, "sendMouseButtonEvent fail: inputOp is null");
            return false;
        }
        if (inputState == null) {
            LogUtils.d(TAG, "sendMouseButtonEvent fail: inputState is null");
            return false;
        }
        LogUtils.d(TAG, "sendMouseButtonEvent: PositionMode = " + lastPositionMode + ", InputOP = " + inputOp + ", InputState = " + inputState);
        mBaseRtcVideoView.sendMouse(mLastRelativePosition.x, mLastRelativePosition.y, lastCursorPosition.x, lastCursorPosition.y, lastPositionMode, inputOp, inputState);
        checkCursorPosition();
        updateMouse();
        return true;
    }

    /**
     * Fills in place, and only for left, right, middle and wheel ops, the positions the caller
     * left null, using the current relative sum and cursor position; positions already given are
     * kept.
     */
    public void wrapCustomInputOPData(ArrayList<HMInputOpData.HMOneInputOPData> mTouchData) {
        if (mTouchData == null || mTouchData.size() == 0)
            return;
        LogUtils.d(HmVirtualDeviceManager.TAG, "wrapCustomInputOPData :mLastRelativePosition.x=" +
                mLastRelativePosition.x + ";mLastRelativePosition.y=" + mLastRelativePosition.y +
                ";lastCursorPosition.x=" + lastCursorPosition.x + ";lastCursorPosition.y=" +
                lastCursorPosition.y);
        for (HMInputOpData.HMOneInputOPData pointData : mTouchData) {
            if (pointData == null)
                continue;
            switch (pointData.inputOp) {
                case HMOneInputOPData_InputOP_OpMouseButtonLeft:
                case HMOneInputOPData_InputOP_OpMouseButtonRight:
                case HMOneInputOPData_InputOP_OpMouseButtonMiddle:
                case HMOneInputOPData_InputOP_OpMouseWheel:
                    if (pointData.mousePosition == null) {
                        pointData.mousePosition = new Point();
                        pointData.mousePosition.x = mLastRelativePosition.x;
                        pointData.mousePosition.y = mLastRelativePosition.y;
                    }
                    if (pointData.cursorPosition == null) {
                        pointData.cursorPosition = new Point();
                        pointData.cursorPosition.x = lastCursorPosition.x;
                        pointData.cursorPosition.y = lastCursorPosition.y;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Null restores the defaults. The mouse slide timer reads touchConfig when it is scheduled, so
     * a change applies from the next down.
     */
    public void setConfig(X86TouchConfig config) {
        if (config == null) {
            touchConfig = new X86TouchConfig();
        } else {
            touchConfig = config;
        }
    }
}
