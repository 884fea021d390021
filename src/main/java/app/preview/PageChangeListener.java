/*
 * Reacts to pager page changes in two steps: it sends message code 4 to a playing video on the
 * page being left, then refreshes the overlay's per-page UI. It reads and writes
 * PreviewOverlay.currentIndex, which still holds the old page when onPageSelected starts. That
 * field must be set to the new page before the holder's update methods run, because they all read
 * it.
 */
package app.preview;

import android.media.MediaPlayer;
import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final PreviewOverlay overlay;

    public PageChangeListener(PreviewOverlay overlay) {
        this.overlay = overlay;
    }

    public final void onPageScrollStateChanged(int i) {
    }

    public final void onPageScrolled(int i, float f, int i2) {
    }

    public final void onPageSelected(int position) {
        PreviewOverlay overlay = this.overlay;
        int previousIndex = overlay.currentIndex;
        // The video check is skipped when the same page is reselected or when the old index is
        // past the end of the list.
        if (previousIndex != position && previousIndex < overlay.mediaItems.size()) {
            ListItem item = (ListItem) overlay.mediaItems.get(overlay.currentIndex);
            int childCount = overlay.holder.viewPager.getChildCount();
            for (int i = 0; i < childCount; i++) {
                Object tag = overlay.holder.viewPager.getChildAt(i).getTag();
                if (tag instanceof VideoPageHolder) {
                    VideoPageHolder holder = (VideoPageHolder) tag;
                    // Holders are matched by item identity, and the loop stops at the first match
                    // whether or not a message is sent.
                    if (holder.item == item) {
                        if (holder.state == PlaybackState.READY) {
                            VideoPlayer player = holder.player;
                            if (player != null) {
                                MediaPlayer mediaPlayer = player.mediaPlayer;
                                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                    Message message = Message.obtain(holder.player.handler);
                                    message.what = 4;
                                    message.sendToTarget();
                                    View controlView = holder.controlView;
                                    // Makes the left page's control view fully opaque, as
                                    // VideoClickListener's non-zero actions do.
                                    if (controlView.getAlpha() != 1.0F) {
                                        controlView.setAlpha(1.0F);
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
        overlay.currentIndex = position;
        overlay.holder.updateFavoriteIcon();
        overlay.holder.updateCounter();
        overlay.thumbnailAdapter.notifyDataSetChanged();
        overlay.holder.scrollThumbnailsToCurrent();
    }
}
