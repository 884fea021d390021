/*
 * Holds a row with a title text and a more-image. Both fields stay null until the creating adapter
 * assigns them.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconTextHolder extends RecyclerView.ViewHolder {
    public ImageView moreImage;
    public TextView titleText;

    public IconTextHolder(View view) {
        super(view);
    }
}
