/*
 * Holds a row's root layout plus its time and score labels, which stay null until the creator
 * assigns them.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HotListViewHolder extends RecyclerView.ViewHolder {
   public LinearLayout rootLayout;
   public TextView timeView;
   public TextView scoreView;

   public HotListViewHolder(View view) {
      super(view);
   }
}
