/*
 * Holds GiftFeeAdapter's header row; its title is written once at creation.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GiftTitleViewHolder extends RecyclerView.ViewHolder {
    public GiftTitleViewHolder(View view) {
        super(view);
    }
}
