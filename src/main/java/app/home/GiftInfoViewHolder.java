/*
 * Holds GiftFeeAdapter's info row; its texts are set once when the adapter inflates it.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GiftInfoViewHolder extends RecyclerView.ViewHolder {

    public GiftInfoViewHolder(View view) {
        super(view);
    }
}
