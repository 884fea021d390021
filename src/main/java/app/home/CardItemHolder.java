/*
 * Holds the card, cover image and pixel height and width for one RecyclerView row; the constructor
 * only passes the view up, so all fields stay null or zero until set from outside.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardItemHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public ImageView coverImage;
    public int heightPx;
    public int widthPx;

    public CardItemHolder(View view) {
        super(view);
    }
}
