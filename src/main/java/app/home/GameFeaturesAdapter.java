/*
 * Shows featured games as rows of icon, cover image and name, one per GameData in games. No
 * constructor sets context or games, so both must be assigned before the list is displayed. Images
 * are loaded through MultiCallback.displayImage with a colour resource passed alongside the URL.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.MultiCallback;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;

import java.util.ArrayList;

public final class GameFeaturesAdapter extends RecyclerView.Adapter {

    public ArrayList games;
    public Context context;

    @Override
    public final int getItemCount() {
        // A null or empty list gives zero rows; unlike the fee adapters, there is no placeholder
        // row.
        return games == null || games.size() == 0 ? 0 : games.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder databinding, int position) {
        GameData game = (GameData) games.get(position);
        EmptyViewHolder t = (EmptyViewHolder) databinding;
        View row = t.itemView;
        // Each image is requested only when its source is non-null; otherwise that image view is
        // left untouched on this bind.
        if (game.getIcon() != null) {
            //上图片
            MultiCallback.displayImage(row.findViewById(R.id.cuckoo_features_icon), game.getIcon().getUrl(), R.color.cardview_shadow_start_color);
        }
        if (game.getCoverUrl() != null) {
            //上图片
            MultiCallback.displayImage(row.findViewById(R.id.cuckoo_features_icon_cover), game.getCoverUrl(), R.color.cardview_shadow_start_color);
        }
        ((TextView) row.findViewById(R.id.cuckoo_features_name)).setText(game.getName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int viewType) {
        View databinding = LayoutInflater.from(context).inflate(R.layout.cuckoo_view_game_features_item, root, false);
        return new EmptyViewHolder(databinding);
    }
}
