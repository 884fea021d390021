package album;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.preview.AlbumItem;

/**
 * A row of the picker's album list, with the album it shows; a tap on it (ClickActionListener
 * kind 1) makes that album the current one.
 */
public final class SearchResultsRunnable extends RecyclerView.ViewHolder {
    public AlbumItem item;

    public SearchResultsRunnable(View itemView) {
        super(itemView);
    }
}
