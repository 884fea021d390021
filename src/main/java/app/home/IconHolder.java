/*
 * Holds a row with one image view, assigned by whatever creates the holder.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconHolder extends RecyclerView.ViewHolder {
    public ImageView appImage;

    public IconHolder(View view) {
        super(view);
    }
}
