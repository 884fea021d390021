/*
 * Holds the icon and the five text views of one game row; the constructor only passes the view to
 * RecyclerView.ViewHolder, so every field is null until code outside this class assigns it.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GameItemHolder extends RecyclerView.ViewHolder {
    public TextView actionText;
    public ImageView iconImage;
    public TextView statusText;
    public TextView subtitleText;
    public TextView timeText;
    public TextView titleText;

    public GameItemHolder(View view) {
        super(view);
    }
}
