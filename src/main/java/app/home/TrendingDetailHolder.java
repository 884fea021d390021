package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.widget.SimpleRatingBar;

/** A ranked row of the trending list (rank 4 on); HomeListAdapter finds and fills its views. */
public final class TrendingDetailHolder extends RecyclerView.ViewHolder {
    public LinearLayout rootLayout;
    public ImageView iconImage;
    public TextView nameText;
    public SimpleRatingBar ratingBar;
    public TextView scoreText;
    public RecyclerView typeList;
    public TextView startButton;
    public TextView rankText;

    public TrendingDetailHolder(View itemView) {
        super(itemView);
    }
}
