/*
 * Tap handler for one screenshot thumbnail: it marks the thumbnail as selected in the adapter and
 * shows that image, blurred, as the detail cover.
 */
package app.callback5;

import android.view.View;
import android.widget.ImageView;

import app.fee.CallbackRouter;

public final class ItemClickListener implements View.OnClickListener {

    public final ScreenshotAdapter holder;
    public final int position;
    public final String text;

    public ItemClickListener(ScreenshotAdapter screenshotAdapter, int position, String str) {
        this.holder = screenshotAdapter;
        this.position = position;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        // Without a router on the adapter the tap does nothing.
        CallbackRouter callbackRouter = this.holder.listener;
        if (callbackRouter != null) {
            // The router's kind holds the adapter and its payload holds the detail fragment; the
            // full redraw moves the selection highlight.
            ScreenshotAdapter screenshotAdapter = (ScreenshotAdapter) callbackRouter.kind;
            screenshotAdapter.selectedIndex = this.position;
            screenshotAdapter.notifyDataSetChanged();
            PcGameDetailFragment pcGameDetailFragment = (PcGameDetailFragment) callbackRouter.payload;
            ImageView iconImage = pcGameDetailFragment.gameThumb;
            // The stored text is handed to the fragment's blur loader, which draws the cover into
            // gameThumb.
            pcGameDetailFragment.loadBlurredCover(this.text, iconImage);
        }
    }
}
