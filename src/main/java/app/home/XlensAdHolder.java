package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** The home list's Xlens promotion row: its picture, logo and download button. */
public final class XlensAdHolder extends RecyclerView.ViewHolder {
    public ImageView xlensImage;
    public ImageView xlensLogo;
    public View downloadView;

    public XlensAdHolder(View itemView) {
        super(itemView);
    }
}
