/*
 * Holds one text label for a list row, assigned after construction.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder2 extends RecyclerView.ViewHolder {
	public TextView label;

    public TextHolder2(View itemView) {
        super(itemView);
    }

}
