package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The last row of the home list: "loading more" or the end of the list. */
public final class FooterHolder extends RecyclerView.ViewHolder {
    public TextView footerText;

    public FooterHolder(View itemView) {
        super(itemView);
    }
}
