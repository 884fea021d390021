/*
 * Feeds a grid of media cells from its own copy of the item list, using the global selection in
 * ToastHelper to show order badges and overlays. onCreateViewHolder inflates a cell and attaches
 * FontType listeners, code 0 for the whole cell and 1 for the check button. onBindViewHolder then
 * loads the thumbnail, formats the video duration, sets the GIF badge and reflects the selection
 * state. Setting animatingItem before a rebind makes that cell's overlay fade once, and
 * findConsecutiveRun is a standalone helper over a list and a removed set.
 */
package app.preview;

import com.privilin.cloud.mobile.sdk.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback5.MultiCallback2;
import app.loader.ItemCallback;
import picker.ToastHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    public final MultiCallback2 selection;
    /**
     * Owned copy: setItems replaces its contents, so later changes to the caller's list do not
     * reach the adapter.
     */
    public final ArrayList<ListItem> items = new ArrayList();
    /**
     * Item whose next bind animates its overlay; it is cleared during that bind so the fade runs
     * only once.
     */
    public ListItem animatingItem;

    public MediaAdapter(Context context, MultiCallback2 selectionCallback) {
        this.inflater = LayoutInflater.from(context);
        this.selection = selectionCallback;
    }

    public final void setItems(List<ListItem> items) {
        ArrayList<ListItem> localItems = this.items;
        localItems.clear();
        // A null or empty argument leaves the adapter empty rather than failing.
        if (items != null && !items.isEmpty()) {
            localItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        ArrayList<ListItem> localItems = this.items;
        // Stable ids come from the media id; positions past the end fall back to the default id.
        if (position < localItems.size()) {
            return (long) ((ListItem) localItems.get(position)).id;
        }
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumItemViewHolder holder2 = (AlbumItemViewHolder) holder;
        ListItem item = (ListItem) this.items.get(position);
        holder2.item = item;
        // More than one allowed selection counts as multi-select mode, which changes the thumbnail
        // load, the GIF badge and the badge style below.
        boolean editMode = ToastHelper.options.maxCount > 1;
        ItemCallback itemCallback = PreviewConfig.itemCallback;
        ImageView thumbnail = holder2.thumbnail;
        ((ImageLoaderConfig) itemCallback).loadThumbnail(item, thumbnail, editMode);
        TextView durationText = holder2.durationText;
        ImageView videoIcon = holder2.videoIcon;
        ImageView gifBadge = holder2.gifBadge;
        if (item.isVideo) {
            videoIcon.setVisibility(View.VISIBLE);
            durationText.setVisibility(View.VISIBLE);
            // A zero duration triggers loadDuration before it is formatted.
            if (item.isVideo && item.duration == 0) {
                item.loadDuration();
            }
            // Milliseconds become m:ss. For example, 75000 gives 75 seconds, which is 1 minute and
            // 15 seconds, shown as 1:15, and 65000 shows as 1:05 because of the padding zero.
            long duration = item.duration / 1000;
            long minutes = duration / 60;
            long seconds = duration % 60;
            StringBuilder durationTextBuilder = new StringBuilder();
            durationTextBuilder.append(minutes).append(':');
            if (seconds < 10) {
                durationTextBuilder.append('0');
            }
            durationText.setText(durationTextBuilder.append(seconds).toString());
            // The GIF badge is hidden for videos whatever their mime type.
            gifBadge.setVisibility(View.GONE);
        } else {
            videoIcon.setVisibility(View.GONE);
            durationText.setVisibility(View.GONE);
            // The GIF badge appears only in multi-select mode, and only for items whose mime type
            // is exactly image/gif.
            gifBadge.setVisibility(editMode && "image/gif".equals(item.mimeType) ? View.VISIBLE : View.GONE);
        }
        // Position in the global selection list, or -1 when the item is not selected; it also
        // gives the order number.
        int pos = ToastHelper.selected().indexOf(item);
        View selectedOverlay = holder2.selectedOverlay;
        TextView orderBadge = holder2.orderBadge;
        if (pos >= 0) {
            if (ToastHelper.options.maxCount > 1) {
                orderBadge.setBackgroundResource(R.drawable.drawable_7f080095);
                // Shows the order counting from 1, so the first selected item reads 1.
                orderBadge.setText(Integer.toString(pos + 1));
            } else {
                orderBadge.setBackgroundResource(R.drawable.drawable_7f080096);
            }
            selectedOverlay.setVisibility(View.VISIBLE);
            // Fades the overlay in over 200 ms only for the item just toggled; other selected
            // cells show it at once.
            if (item == this.animatingItem) {
                this.animatingItem = null;
                ObjectAnimator.ofFloat(selectedOverlay, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(200).start();
            }
        } else {
            orderBadge.setBackgroundResource(R.drawable.drawable_7f080094);
            if (ToastHelper.options.maxCount > 1) {
                // Clears any old order number only in multi-select mode, since single mode never
                // writes one.
                orderBadge.setText("");
            }
            if (item == this.animatingItem) {
                this.animatingItem = null;
                AnimatorSet set = new AnimatorSet();
                set.play(ObjectAnimator.ofFloat(selectedOverlay, View.ALPHA, new float[]{1.0f, 0.0f}));
                // The overlay stays visible while it fades out; FadeOutListener is given code 2,
                // this adapter and the holder, and receives the animator's events.
                set.addListener(new app.anim.FadeOutListener(2, this, holder2));
                set.setDuration(200).start();
            } else {
                // With no pending animation the overlay is hidden at once.
                selectedOverlay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getClass throws NullPointerException if PreviewConfig.guard is null, before any view is
        // inflated.
        PreviewConfig.guard.getClass();
        View v = this.inflater.inflate(R.layout.item_media, parent, false);
        AlbumItemViewHolder holder = new AlbumItemViewHolder(v);
        holder.itemView.setOnClickListener(new FontType(this, holder, 0));
        FontType listener = new FontType(this, holder, 1);
        holder.checkButton.setOnClickListener(listener);
        return holder;
    }

    /**
     * Returns {start, length} for the first run of exactly minRun consecutive items not in
     * removed, or null. Leading removed items are skipped, but a removed item after a run has
     * begun ends the search with null. For example, with list A B C D and removed {A}, minRun 2
     * gives {1, 2}, while removed {A, C} gives null. minRun 1 returns the first kept item; minRun
     * 0 or less, or larger than the list, gives null.
     */
    public static int[] findConsecutiveRun(List<ListItem> list, HashSet<ListItem> removed, int minRun) {
        int start = -1;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (removed.contains(list.get(i))) {
                if (start != -1) {
                    return null;
                }
            } else if (minRun == 1) {
                return new int[]{i, 1};
            } else {
                if (start == -1) {
                    start = i;
                } else {
                    int length = (i - start) + 1;
                    if (length == minRun) {
                        return new int[]{start, length};
                    }
                }
            }
        }
        return null;
    }
}
