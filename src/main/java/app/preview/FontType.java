package app.preview;

import android.view.View;

import com.galvolia.onetap.gp.utils.album.AlbumActivity;

import java.util.List;

import picker.ToastHelper;

/**
 * Taps in the photo grid: the cell (kind 0) or its check mark (kind 1) picks or unpicks the
 * photo. A pick beyond the allowed count is refused; the cell fades its overlay in or out and the
 * picker's buttons follow the new selection.
 */
public final class FontType implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final AlbumItemViewHolder holder;
    public final int kind;

    public FontType(MediaAdapter adapter, AlbumItemViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0 || position >= adapter.items.size()) {
            return;
        }
        ListItem item = adapter.items.get(position);
        List selected = ToastHelper.selected();
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() < Math.max(1, ToastHelper.options.maxCount)) {
            selected.add(item);
        } else {
            return;
        }
        adapter.animatingItem = item;
        if (adapter.selection != null && adapter.selection.target instanceof AlbumActivity) {
            // Redraws every cell, so the order badges stay right.
            ((AlbumActivity) adapter.selection.target).updateButtons();
        } else {
            adapter.notifyItemChanged(position);
        }
    }
}
