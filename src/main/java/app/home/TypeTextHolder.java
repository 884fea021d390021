/*
 * Holds a single type text view, assigned after the holder is built.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TypeTextHolder extends RecyclerView.ViewHolder {
	public TextView text;

    public TypeTextHolder(View itemView) {
        super(itemView);
    }

}
