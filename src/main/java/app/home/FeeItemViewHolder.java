/*
 * Holds the views of one purchasable gift-time row for GiftFeeAdapter, which assigns all five
 * fields on creation and fills them on bind.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FeeItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView logoView;
    public View container;
    public TextView timeView;
    public TextView boughtView;

    /**
     * Fields start null; GiftFeeAdapter.onCreateViewHolder type 1 sets each one right after this
     * constructor runs.
     */
    public FeeItemViewHolder(View view) {
        super(view);
    }
}
