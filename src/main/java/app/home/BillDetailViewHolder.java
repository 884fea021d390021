/*
 * Holds the views of one bill detail row as public fields: container, time, method, status, amount
 * and title.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BillDetailViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView timeView;
    public TextView methodView;
    public TextView statusView;
    public TextView amountView;
    public TextView titleView;

    /**
     * The constructor only hands the row view to RecyclerView.ViewHolder; every public view field
     * starts null until the code that creates the holder assigns it.
     */
    public BillDetailViewHolder(View view) {
        super(view);
    }
}
