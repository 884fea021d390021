/*
 * Holder with a single title label, which stays null until the creator assigns it.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
   public TextView titleView;
   public TextViewHolder(View view) {
      super(view);
   }
}
