/*
 * Supplies the preview pager's pages from the overlay's mediaItems. It creates a VideoPageHolder
 * or an ImagePageHolder for each item and uses the holder itself as the pager's page key.
 */
package app.preview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public final class PreviewPagerAdapter extends PagerAdapter {
    public final PreviewOverlay host;

    public PreviewPagerAdapter(PreviewOverlay overlay) {
        this.host = overlay;
    }

    public final void destroyItem(ViewGroup group, int i, Object object) {
        if (object instanceof PageHolder) {
            PageHolder holder = (PageHolder) object;
            // Clearing the tag stops PageChangeListener from matching a destroyed page when it
            // scans the pager's children.
            group.removeView(holder.view);
            holder.view.setTag(null);
        }
    }

    public final int getCount() {
        return this.host.mediaItems.size();
    }

    public final Object instantiateItem(ViewGroup group, int position) {
        PreviewOverlay overlay = this.host;
        ListItem item = (ListItem) overlay.mediaItems.get(position);
        PageHolder holder;
        if (item.isVideo) {
            holder = new VideoPageHolder(group, item);
        } else {
            holder = new ImagePageHolder(group, item);
        }
        // The view is attached before bind, and the shared close listener is assigned after it;
        // taps are dispatched later and read the listener at that point.
        group.addView(holder.view);
        holder.bind();
        holder.listener = overlay.closeListener;
        return holder;
    }

    public final boolean isViewFromObject(View view, Object object) {
        if (object instanceof PageHolder) {
            return view == ((PageHolder) object).view;
        }
        return view == object;
    }
}
