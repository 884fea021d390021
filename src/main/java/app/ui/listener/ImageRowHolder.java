package app.ui.listener;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for an image row. highlightView visibility decides what ImageClickListener does.
 */
public final class ImageRowHolder extends RecyclerView.ViewHolder {

    public View highlightView;

    public ImageView iconImage;

    public ImageRowHolder(View view) {
        super(view);
    }
}
