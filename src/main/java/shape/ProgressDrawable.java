package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The background of a bottom sheet whose top corners round off while the sheet is collapsed and
 * straighten as it expands: interpolation 0 gives the full corner radius, 1 square corners. The
 * outline path is rebuilt on the next draw after the interpolation or the bounds change.
 */
public class ProgressDrawable extends Drawable {
    public final ProgressDrawableState state = new ProgressDrawableState();
    public boolean pathDirty = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float cornerRadius;

    public ProgressDrawable(int color, float cornerRadius) {
        this.cornerRadius = cornerRadius;
        paint.setColor(color);
    }

    public void setInterpolation(float interpolation) {
        if (state.interpolation != interpolation) {
            state.interpolation = interpolation;
            pathDirty = true;
            invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        pathDirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (pathDirty) {
            float radius = cornerRadius * (1f - state.interpolation);
            rect.set(getBounds());
            path.reset();
            path.addRoundRect(rect, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
            pathDirty = false;
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
