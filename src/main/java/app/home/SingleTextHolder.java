/*
 * Holds a row with a single text view that stays null until the creator assigns it.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SingleTextHolder extends RecyclerView.ViewHolder {
    public TextView text;

    public SingleTextHolder(View view) {
        super(view);
    }
}
