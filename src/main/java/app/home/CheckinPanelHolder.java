/*
 * Holds the views of one check-in panel row for a RecyclerView. The constructor binds only the
 * root view, so each field stays null until the creating adapter assigns it.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckinPanelHolder extends RecyclerView.ViewHolder {
    public ImageView iconImage;
    public RecyclerView typeRecyclerView;
    public LinearLayout rootLayout;
    public TextView startButton;
    public TextView nameText;

    public CheckinPanelHolder(View view) {
        super(view);
    }
}
