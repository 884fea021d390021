/*
 * Holds the views of one description row. ActionClickListener2 type 0 expands the row by hiding
 * priceView and lifting descView's height and ellipsis limits.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.widget.EllipsisTextView;

public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public DescriptionViewHolder(View itemView) {
        super(itemView);
    }

    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView priceView;
    public EllipsisTextView descView;

}
