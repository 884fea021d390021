/*
 * Holds the views of one gift fee row: title, time caption, bought mark, clickable area, logo and
 * selection icon. They stay null until GiftFeeAdapter2 assigns them.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GiftFeeViewHolder extends RecyclerView.ViewHolder {
    public TextView bought;
    public TextView timeInfo;
    public TextView title;
    public View reGiftFee;
    public ImageView logo;
    public ImageView selectIcon;

    public GiftFeeViewHolder(View itemView) {
        super(itemView);
    }
}
