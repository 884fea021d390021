/*
 * Only holds view references: the constructor sets none of them, so the code that creates the
 * holder must assign them before a row is bound, or binding reads null.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.widget.SimpleRatingBar;

/** A row of the launch-schedule list; HomeListAdapter finds and fills its views. */
public final class ScheduleGameHolder extends RecyclerView.ViewHolder {
    public LinearLayout rootLayout;
    public ImageView coverImage;
    public ImageView iconImage;
    public TextView nameText;
    public SimpleRatingBar ratingBar;
    public TextView scoreText;
    public TextView playButton;

    public ScheduleGameHolder(View itemView) {
        super(itemView);
    }
}
