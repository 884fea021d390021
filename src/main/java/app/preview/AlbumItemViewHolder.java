package app.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one grid cell. item is reassigned on every bind, so it always refers to the
 * item most recently bound here.
 */
public final class AlbumItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView durationText;
    public final View checkButton;
    public final TextView orderBadge;
    public final ImageView videoIcon;
    public final ImageView gifBadge;
    public final View selectedOverlay;
    public ListItem item;

    public AlbumItemViewHolder(View itemView) {
        super(itemView);
        // All view lookups run once per inflated cell, not on each bind.
        thumbnail = (ImageView) itemView.findViewById(2131361941);
        orderBadge = (TextView) itemView.findViewById(2131361964);
        checkButton = itemView.findViewById(2131361965);
        videoIcon = (ImageView) itemView.findViewById(2131361934);
        selectedOverlay = itemView.findViewById(2131361970);
        durationText = (TextView) itemView.findViewById(2131361938);
        gifBadge = (ImageView) itemView.findViewById(2131361939);
    }
}
