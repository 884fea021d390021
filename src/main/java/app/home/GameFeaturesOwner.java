/*
 * Builds each row in code rather than from a layout: a cropped cover, a name of up to two lines
 * and a blue play label. Each row is bound to the GameData at its position in items. Binding skips
 * items that are not GameData and loads the cover with Glide only while activity is alive. The
 * play label is enabled only when enabled is set and the game is online. Every bound row gets two
 * GameItemClickListener4 objects for the same game, kind 0 on the row and kind 1 on the play
 * label, each handed this adapter so it can reach listener and activity.
 */
package app.home;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.ArrayList;

/**
 * The PC games list of HomePcFragment: cover, name and a play button per game. A tap on the row
 * opens the game's PC detail page, the button starts the game (GameItemClickListener4, through
 * listener, the page's own callback).
 */
public final class GameFeaturesOwner extends RecyclerView.Adapter<GameFeaturesOwner.Holder> {
    public FragmentActivity activity;
    /**
     * Read only at bind time, so a change reaches a row the next time that row is bound.
     */
    public boolean enabled;
    public ArrayList items = new ArrayList();
    public Object listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        if (!(item instanceof GameData)) {
            return;
        }
        GameData game = (GameData) item;
        holder.name.setText(game.getName());
        holder.play.setText(ResUtils.getString(R.string.cuckoo_play_game));
        holder.play.setEnabled(enabled && game.getIsOnline());
        // Glide.with rejects a destroyed activity, so the cover load is skipped then and the image
        // view keeps what it showed before.
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity).load(game.getCoverUrl()).into(holder.cover);
        }
        holder.itemView.setOnClickListener(new GameItemClickListener4(this, game, 0));
        holder.play.setOnClickListener(new GameItemClickListener4(this, game, 1));
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView play;

        Holder(ViewGroup parent) {
            // The holder's fields are the views created here, so no lookup by id is needed when
            // binding.
            super(new LinearLayout(parent.getContext()));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            int padding = dp(parent, 6);
            root.setPadding(padding, padding, padding, padding);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cover = new ImageView(parent.getContext());
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cover.setAdjustViewBounds(true);
            // The cover box is full width and a fixed 120dp high; CENTER_CROP fills it and crops
            // whatever overflows.
            root.addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(parent, 120)));
            name = new TextView(parent.getContext());
            name.setMaxLines(2);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            root.addView(name);
            play = new TextView(parent.getContext());
            play.setGravity(Gravity.CENTER);
            play.setTextColor(Color.WHITE);
            play.setBackgroundColor(Color.parseColor("#2A7AFF"));
            play.setPadding(0, dp(parent, 4), 0, dp(parent, 4));
            root.addView(play, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private static int dp(View parent, int value) {
            // Converts dp to pixels for the display density and truncates; e.g. 6dp at density 2.0
            // gives 12px, and at 1.5 gives 9px.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, parent.getResources().getDisplayMetrics());
        }
    }
}
