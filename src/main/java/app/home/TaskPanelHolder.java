/*
 * Holds a task panel row: title, subtitle, time and remaining texts, an image, a nested date list,
 * and container and overlay views. All of them stay null until the creating adapter assigns them.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TaskPanelHolder extends RecyclerView.ViewHolder {
    public TextView remainingText;
    public View container;
    public RecyclerView dateList;
    public ImageView image;
    public TextView subtitle;
    public TextView timeText;
    public TextView title;
    public View overlay;

    public TaskPanelHolder(View view) {
        super(view);
    }
}
