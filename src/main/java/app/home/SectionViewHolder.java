/*
 * Holds a section header's container, title text, arrow icon and "more" text. The constructor only
 * passes the root view up and leaves these fields null.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public TextView titleText;
    public ImageView arrowIcon;
    public TextView moreText;
    public SectionViewHolder(View view) {
        super(view);
    }

}
