/*
 * Holds the placeholder row's single text view, which DailyTaskAdapter assigns after construction.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyHolder extends RecyclerView.ViewHolder {
    public TextView text;

    public EmptyHolder(View view) {
        super(view);
    }
}
