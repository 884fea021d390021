/*
 * Row holder whose imageView is filled in by ScreenshotAdapter2.onCreateViewHolder rather than by
 * its constructor.
 */
package app.callback5;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ScreenshotViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ScreenshotViewHolder2(View itemView) {
        super(itemView);
    }
}
