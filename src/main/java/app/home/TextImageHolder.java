/*
 * Holds an icon and three text views for one RecyclerView row; the constructor sets none of them,
 * so each is null until assigned from outside.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextImageHolder extends RecyclerView.ViewHolder {
    public ImageView iconImage;
    public TextView subtitleText;
    public TextView timeText;
    public TextView titleText;

    public TextImageHolder(View view) {
        super(view);
    }
}
