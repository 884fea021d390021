/*
 * Holds a banner row's image and title views plus a reference to a list adapter; the constructor
 * leaves all three null.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public HomeListAdapter item;
    public ImageView banner;
    public TextView title;
    public BannerViewHolder(View view){
        super(view);
    }
}
