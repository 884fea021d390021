package com.privilin.cloud.mobile.sdk.widget.wheelsruflibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.DrawResultBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.List;

import listener.RotateListener;
import wheel.WheelModel;

/**
 * The turning disc of the lucky-draw wheel (WheelSurfView). It draws the wheel image and one
 * section per prize with the prize's play time; WheelSurfView turns it (its "rotation") to the won
 * section. The fields hold the spin state the turn is computed from: the angle of one section,
 * the full turns of every spin, the last rotation and position, and the time per section.
 */
public class WheelSurfPanView extends View {
    public final WheelModel wheelModel = new WheelModel();
    /** Full turns before the wheel stops. */
    public int minTurns = 3;
    /** 360 / number of prizes. */
    public float sectionAngle = 360f;
    public float lastRotation;
    /** The section the wheel last stopped on, counted from 1; 0 before the first spin. */
    public int lastPosition;
    /** Milliseconds the spin takes per section passed. */
    public int durationPerSection = 80;
    /** Told when a spin ends (by the spin's animator listener). */
    public RotateListener rotateListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mainImage;

    public WheelSurfPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        linePaint.setColor(0x55FFFFFF);
        linePaint.setStrokeWidth(2f);
    }

    /**
     * The number of a prize's play time (given in minutes) in the unit the draw screens show:
     * minutes below an hour, hours below a day, else days (45, 90 and 2000 give 45, 1 and 1).
     */
    public static CharSequence formatDuration(int minutes) {
        if (minutes < 60) {
            return String.valueOf(minutes);
        }
        if (minutes < 60 * 24) {
            return String.valueOf(minutes / 60);
        }
        return String.valueOf(minutes / 60 / 24);
    }

    private static String unitOf(int minutes) {
        if (minutes < 60) {
            return ResUtils.getString(R.string.cuckoo_unit_mins);
        }
        if (minutes < 60 * 24) {
            return ResUtils.getString(R.string.cuckoo_unit_hour);
        }
        return ResUtils.getString(R.string.cuckoo_unit_day);
    }

    public void setmMainImgRes(int mainImgRes) {
        wheelModel.mainImgRes = mainImgRes;
    }

    public void setWheelSurfBeans(List items) {
        wheelModel.items = items;
    }

    public void setmType(int type) {
        wheelModel.type = type;
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /** Takes the image, prizes and type set before: sizes the sections and redraws. */
    public void applyConfig() {
        int count = wheelModel.sectionCount();
        sectionAngle = 360f / (count > 0 ? count : 1);
        mainImage = wheelModel.mainImgRes != 0
                ? BitmapFactory.decodeResource(getResources(), wheelModel.mainImgRes) : null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        if (mainImage != null) {
            Rect src = new Rect(0, 0, mainImage.getWidth(), mainImage.getHeight());
            RectF dst = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawBitmap(mainImage, src, dst, null);
        }
        int count = wheelModel.sectionCount();
        if (count == 0) {
            return;
        }
        // section i (position i + 1) is centred i sections anticlockwise from the top pointer, so
        // turning the disc clockwise by (position - 1) sections brings that position under it
        for (int i = 0; i < count; i++) {
            canvas.save();
            canvas.rotate(-i * sectionAngle, cx, cy);
            canvas.rotate(sectionAngle / 2f, cx, cy);
            canvas.drawLine(cx, cy, cx, cy - radius * 0.9f, linePaint);
            canvas.rotate(-sectionAngle / 2f, cx, cy);
            Object item = wheelModel.items.get(i);
            if (item instanceof DrawResultBean) {
                int minutes = ((DrawResultBean) item).getEquityValue();
                canvas.drawText(formatDuration(minutes).toString(), cx, cy - radius * 0.62f, textPaint);
                canvas.drawText(unitOf(minutes), cx, cy - radius * 0.62f + textPaint.getTextSize() * 1.2f, textPaint);
            }
            canvas.restore();
        }
    }
}
