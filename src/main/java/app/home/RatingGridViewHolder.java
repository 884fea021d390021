/*
 * Holds a grid of game cells as parallel arrays: rating bars, scores, start buttons, names, root
 * layouts and icons.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.widget.SimpleRatingBar;

public final class RatingGridViewHolder extends RecyclerView.ViewHolder {
    public SimpleRatingBar[] ratingBars;
    public TextView[] scores;
    public TextView[] startButtons;
    public TextView[] names;
    public LinearLayout[] roots;
    public ImageView[] icons;

    /**
     * All six arrays start null; the creating code must allocate and fill them before any binding
     * reads an index.
     */
    public RatingGridViewHolder(View view) {
        super(view);
    }
}
