/*
 * Holds an icon and a title view for one RecyclerView row; both stay null until code outside this
 * class sets them.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextHolder extends RecyclerView.ViewHolder {
    public ImageView iconImage;
    public TextView titleText;

    public ImageTextHolder(View view) {
        super(view);
    }
}
