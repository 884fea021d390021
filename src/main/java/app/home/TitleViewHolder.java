/*
 * Holds a title row's single text view, which the constructor leaves null.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder{

    public TitleViewHolder(View view) {
        super(view);
    }

    public TextView titleText;

}
