/*
 * Holds a row with one text view. The field stays null until the creating adapter assigns it.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {
    public TextView text;

    public TextHolder(View view) {
        super(view);
    }
}
