/*
 * Renders the share card layout into a bitmap once the card image has loaded, and retries through
 * the activity's handler until it has. The finished bitmap is shown in ivCard and kept as the
 * activity's shareBitmap, and the progress indicator is dismissed.
 */
package com.galvolia.onetap.gp.ui.set;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.privilin.cloud.mobile.sdk.util.DisplayUtil;

public final class ShareCaptureTask implements Runnable {
    public final ShareToActivity activity;

    public ShareCaptureTask(ShareToActivity base) {
        this.activity = base;
    }
    @Override
    public void run() {
        if (this.activity.cardImage.getDrawable() != null) {
            // Removes any queued showCardTask so that a pending retry does not run after the
            // bitmap is built.
            this.activity.handler.removeCallbacks(this.activity.showCardTask);
            View create = this.activity.cardLayout;
            WindowManager windowManager = this.activity.getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int dp2 = DisplayUtil.dp2px(this.activity, 300.0f);
            int dp3 = DisplayUtil.dp2px(this.activity, 200.0f);
            // The width is forced to exactly 300dp (EXACTLY) and the height is capped at 200dp
            // (AT_MOST). At a density of 2.0 that gives 600px wide and up to 400px tall.
            create.measure(View.MeasureSpec.makeMeasureSpec(dp2, 1073741824), View.MeasureSpec.makeMeasureSpec(dp3, Integer.MIN_VALUE));
            // Layout must run before the bitmap is created, because getWidth and getHeight stay 0
            // until then and Bitmap.createBitmap rejects a zero size.
            create.layout(0, 0, create.getMeasuredWidth(), create.getMeasuredHeight());
            Bitmap createBitmap = Bitmap.createBitmap(create.getWidth(), create.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            // -1 is opaque white in ARGB, so transparent parts of the card come out white.
            canvas.drawColor(-1);
            create.draw(canvas);
            ImageView ivCard = this.activity.ivCard;
            if (ivCard != null) {
                ivCard.setImageBitmap(createBitmap);
            }
            this.activity.dismissProgress();
            this.activity.shareBitmap = createBitmap;
            return;
        }
        // The card image is not loaded yet; try again later.
        this.activity.handler.postDelayed(this.activity.showCardTask, 500L);
    }
}
