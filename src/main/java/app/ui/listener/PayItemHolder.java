/*
 * Holds a payment row's root, icon, divider and text views. The constructor leaves all four null
 * for the binding code to fill.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PayItemHolder extends RecyclerView.ViewHolder {

    public View itemRoot;

    public ImageView iconImage;

    public View divider;

    public TextView contentText;

    public PayItemHolder(View view) {
        super(view);
    }
}
