/*
 * Shows each album of the photo picker as one plain TextView row reading its name and item count.
 * A row counts as selected when its album is the same object as the selector callback's current
 * album. A tap on a row makes that album current through the selector and then rebinds every row,
 * which moves the highlight.
 */
package preview;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.onetap.gp.utils.album.AlbumActivity;

import java.util.ArrayList;

import album.AlbumSelector;
import app.preview.AlbumItem;

/**
 * The photo picker's album list: one row per album with its name and item count. A tap makes the
 * album current (through albumSelector) and redraws the list.
 */
public final class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {
    /**
     * A raw list that the caller fills. onBindViewHolder casts each element to AlbumItem.
     */
    public final ArrayList items = new ArrayList();
    public final AlbumSelector albumSelector;

    public AlbumAdapter(AlbumActivity activity) {
        this.albumSelector = new AlbumSelector(activity);
    }

    @Override
    public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Converts 14 dp to pixels for the screen density; at density 3 that is 42 px on every
        // side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AlbumHolder(row);
    }

    @Override
    public void onBindViewHolder(AlbumHolder holder, int position) {
        AlbumItem album = (AlbumItem) items.get(position);
        // An album whose items list is null shows a count of 0.
        int count = album.items == null ? 0 : album.items.size();
        holder.text.setText(album.name + " (" + count + ")");
        // This compares references, so an equal but distinct AlbumItem is not highlighted.
        holder.text.setSelected(album == albumSelector.callback.currentAlbum);
        // The listener is set again on every bind because holders are recycled, and it captures
        // the album bound at this position.
        holder.text.setOnClickListener(v -> {
            albumSelector.callback.selectAlbum(album);
            // Rebinding every row clears the highlight on the previous album's row and sets it on
            // the new one.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class AlbumHolder extends RecyclerView.ViewHolder {
        final TextView text;

        AlbumHolder(TextView itemView) {
            super(itemView);
            this.text = itemView;
        }
    }
}
