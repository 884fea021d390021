/*
 * Holds the views of a game card: cover, a footer with icon, name, score, start and detail labels,
 * and a nested list of types; each field stays null until whoever inflates the row assigns it.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HotGameViewHolder extends RecyclerView.ViewHolder {
   public LinearLayout rootLayout;
   public RelativeLayout coverLayout;
   public ImageView coverView;
   public LinearLayout footerLayout;
   public ImageView iconView;
   public TextView nameView;
   public TextView scoreView;
   public TextView startView;
   public TextView detailView;
   public RecyclerView typeList;
   public HotGameViewHolder(View view) {
      super(view);
   }
}
