/*
 * Holds the icon, container layout and title of one country row. The constructor leaves all three
 * null, and the code that sets up the row fills them.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CountryRowHolder extends RecyclerView.ViewHolder {

    public ImageView icon;

    public RelativeLayout layout;

    public TextView title;

    public CountryRowHolder(View view) {
        super(view);
    }
}
