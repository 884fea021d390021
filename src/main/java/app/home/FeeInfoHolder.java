/*
 * Holds a single TextView; the constructor leaves text null, so whoever creates the holder assigns
 * it.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One line of a fee's information. */
public final class FeeInfoHolder extends RecyclerView.ViewHolder {
    public TextView text;

    public FeeInfoHolder(View itemView) {
        super(itemView);
    }
}
