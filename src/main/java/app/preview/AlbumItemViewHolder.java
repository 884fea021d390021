/*
 * Holds the views of one media grid cell, looked up once in the constructor from the item_media
 * layout so MediaAdapter can bind without repeated lookups. Each cast assumes the id names a view
 * of the declared type.
 */
package app.preview;

import com.privilin.cloud.mobile.sdk.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView durationText;
    public final View checkButton;
    public final TextView orderBadge;
    public final ImageView videoIcon;
    public final ImageView gifBadge;
    public final View selectedOverlay;
    /**
     * Reassigned on every bind, so it names the item this recycled cell shows now rather than the
     * one it was first created for.
     */
    public ListItem item;

    public AlbumItemViewHolder(View itemView) {
        super(itemView);
        thumbnail = (ImageView) itemView.findViewById(R.id.iv_media_thumb);
        orderBadge = (TextView) itemView.findViewById(R.id.tv_media_order);
        checkButton = itemView.findViewById(R.id.fl_media_check);
        videoIcon = (ImageView) itemView.findViewById(R.id.iv_media_video);
        selectedOverlay = itemView.findViewById(R.id.v_media_selected);
        durationText = (TextView) itemView.findViewById(R.id.tv_media_duration);
        gifBadge = (ImageView) itemView.findViewById(R.id.iv_media_gif);
    }
}
