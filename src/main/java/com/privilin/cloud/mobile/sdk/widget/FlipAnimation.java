/*
 * Animation that slides its AutoScrollTextView target vertically by up to the view's full height,
 * using a Camera translation. initialize reads the target's size and creates the Camera, which
 * applyTransformation then uses every frame.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation {
    public float centerX;
    public float centerY;
    /**
     * forward is set to true in the only constructor, so dir in applyTransformation is 1.
     */
    public final boolean forward;
    public final boolean reverse;
    public final AutoScrollTextView target;
    public Camera camera;

    public FlipAnimation(AutoScrollTextView autoScrollTextView, boolean reverse) {

        this.target = autoScrollTextView;
        this.reverse = reverse;
        this.forward = true;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        float centerX = this.centerX;
        float centerY = this.centerY;
        Camera cam = this.camera;
        int dir = this.forward ? 1 : -1;
        Matrix matrix = transformation.getMatrix();
        cam.save();
        // With reverse, the offset runs from -height at f = 0 to 0 at f = 1. Otherwise it runs
        // from 0 to +height. For a 40-pixel view at f = 0.5, that is -20 for reverse and 20
        // otherwise.
        if (this.reverse) {
            cam.translate(0.0F, dir * centerY * (f - 1.0F), 0.0F);
        } else {
            cam.translate(0.0F, dir * centerY * f, 0.0F);
        }
        cam.getMatrix(matrix);
        cam.restore();
        // The pre- and post-translate pair applies the camera matrix around the point (centerX,
        // centerY), which initialize sets to the view's full width and height.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera exists only after initialize, so applyTransformation depends on initialize
        // having run first.
        this.camera = new Camera();
        View view = target;
        centerY = view.getHeight();
        centerX = view.getWidth();
    }
}
