/*
 * Shows one special topic as a vertical list of game cards, each with icon, name, rating, genre
 * chips and a start button styled by online and maintenance state. Only the first card also shows
 * the topic's cover image and description. The context, games, host and topic fields are set from
 * outside. Taps go to GameCardClickListener instances that reach the hosting fragment through
 * host.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.MultiCallback;
import app.callback5.ActionCallback;
import app.savedstate.GenericClickListener;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.SpecialTopicBean;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.SimpleRatingBar;

import java.util.ArrayList;

public final class SpecialTopicAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflating rows and for building each row's genre list; it must be set before the
     * first holder is created.
     */
    public Context context;
    public ArrayList<GameData> games;
    /**
     * Read by GameCardClickListener to reach the hosting fragment; when it is null, card taps do
     * nothing.
     */
    public ActionCallback host;
    /**
     * Must be non-null whenever row 0 is bound, since that row reads its cover and description.
     */
    public SpecialTopicBean topic;

    @Override
    public final int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder never touches a null list.
        if (this.games == null || this.games.size() == 0) {
            return 0;
        }
        return this.games.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SpecialTopicItemHolder) {
            GameData game = this.games.get(position);
            SpecialTopicItemHolder itemHolder = (SpecialTopicItemHolder) holder;
            // A game without an icon skips the image load.
            if (game.getIcon() != null) {
                MultiCallback.displayImage(itemHolder.iconImage, game.getIcon().getUrl(), R.color.cardview_shadow_start_color);
            }
            itemHolder.nameView.setText(game.getName());
            itemHolder.startButton.setText(ResUtils.getString(R.string.cuckoo_play_game));
            // The score is divided by 10 for both the text and the stars; a score of 85 shows
            // "8.5".
            float rating = Float.valueOf(game.getScore()) / 10.0f;
            itemHolder.scoreView.setText(String.valueOf(rating));
            itemHolder.ratingBar.setRating(rating);
            // An online game gets the play style and label. An offline game gets a gray button
            // whose text is its launch date from DateUtils.getDateType.
            if (game.getIsOnline()) {
                itemHolder.startButton.setBackgroundResource(R.drawable.bg_circle_play);
                itemHolder.startButton.setTextColor(ResUtils.getColor(R.color.cuckoo_color_fcc92c));
            } else {
                itemHolder.startButton.setBackgroundResource(R.drawable.bg_circle_gray_14);
                itemHolder.startButton.setTextColor(Color.parseColor("#00D4DE"));
                itemHolder.startButton.setText(DateUtils.getDateType(game.getOnlineDate()));
            }
            // This runs after the online check, so maintenance mode overrides both styles and puts
            // the play label back.
            if (game.getMaintainSwitch() == 1) {
                itemHolder.startButton.setBackgroundResource(R.drawable.bg_circle_2d2e3a_15);
                itemHolder.startButton.setTextColor(Color.parseColor("#7C7D83"));
                itemHolder.startButton.setText(ResUtils.getString(R.string.cuckoo_play_game));
            }
            itemHolder.typeAdapter.setData(game.getGameTypeList());
            // Type 0 on the button runs the online launch path, and type 1 on the row opens the
            // detail screen.
            itemHolder.startButton.setOnClickListener(new GameCardClickListener(this, game, 0));
            itemHolder.rootLayout.setOnClickListener(new GameCardClickListener(this, game, 1));
            // The back image gets a GenericClickListener of type 11 tied to this adapter.
            itemHolder.backImage.setOnClickListener(new GenericClickListener(this, 11));
            // only the first item shows the topic cover and description
            if (position == 0) {
                itemHolder.coverLayout.setVisibility(View.VISIBLE);
                MultiCallback.displayImage(itemHolder.coverImage, this.topic.getCoverC(), R.color.cardview_shadow_start_color);
                itemHolder.descView.setText(this.topic.getDescription());
                return;
            }
            // Holders are recycled, so a holder that last showed row 0 must hide its cover again
            // here.
            itemHolder.coverLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder's views are looked up once here and kept on the holder, so binding needs no
        // further findViewById calls.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_view_item_special_topic_2, parent, false);
        SpecialTopicItemHolder itemHolder = new SpecialTopicItemHolder(rootView);
        itemHolder.rootLayout = (LinearLayout) rootView.findViewById(R.id.ll_item_special_topic_2_root);
        itemHolder.iconImage = (ImageView) rootView.findViewById(R.id.iv_item_special_topic_2_icon);
        itemHolder.nameView = (TextView) rootView.findViewById(R.id.tv_item_special_topic_2_name);
        itemHolder.startButton = (TextView) rootView.findViewById(R.id.btn_item_special_topic_2_start);
        itemHolder.ratingBar = (SimpleRatingBar) rootView.findViewById(R.id.ratingbar_item_special_topic_2);
        itemHolder.scoreView = (TextView) rootView.findViewById(R.id.tv_item_special_topic_2_score);
        RecyclerView typeView = (RecyclerView) rootView.findViewById(R.id.rv_item_special_topic_2_type);
        itemHolder.coverLayout = (RelativeLayout) rootView.findViewById(R.id.rl_item_special_topic_2_cover);
        itemHolder.coverImage = (ImageView) rootView.findViewById(R.id.iv_item_special_topic_2_cover);
        itemHolder.backImage = (ImageView) rootView.findViewById(R.id.iv_item_special_topic_2_back);
        itemHolder.descView = (TextView) rootView.findViewById(R.id.tv_item_special_topic_2_desc);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so genre chips scroll sideways.
        layoutManager.setOrientation(0);
        typeView.setLayoutManager(layoutManager);
        // Each holder gets its own HotGameTypeAdapter, which onBindViewHolder refills with setData
        // for the bound game.
        itemHolder.typeAdapter = new HotGameTypeAdapter(this.context, 1);
        typeView.setAdapter(itemHolder.typeAdapter);
        return itemHolder;
    }
}
