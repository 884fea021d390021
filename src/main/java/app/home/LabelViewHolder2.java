/*
 * Holder exposing a single title label, which stays null until it is assigned.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LabelViewHolder2 extends RecyclerView.ViewHolder {
   public TextView titleView;
   public LabelViewHolder2(View view) {
      super(view);
   }
}
