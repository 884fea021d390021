/*
 * Holds the views of one special-topic game card, filled in by
 * SpecialTopicAdapter.onCreateViewHolder right after construction. typeAdapter is this card's own
 * horizontal genre adapter, and the cover views are made visible only for the first row.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.widget.SimpleRatingBar;

public final class SpecialTopicItemHolder extends RecyclerView.ViewHolder {
    public SpecialTopicItemHolder(View itemView) {
        super(itemView);
    }

    public LinearLayout rootLayout;
    public ImageView iconImage;
    public TextView nameView;
    public TextView startButton;
    public SimpleRatingBar ratingBar;
    public TextView scoreView;
    public HotGameTypeAdapter typeAdapter;
    public RelativeLayout coverLayout;
    public ImageView coverImage;
    public ImageView backImage;
    public TextView descView;
}
