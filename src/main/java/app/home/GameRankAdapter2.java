/*
 * Shows a ranked game list of up to ten entries, followed by a trailing "more" row once there are
 * ten or more games. onCreateViewHolder inflates each ranked row once and looks up its views.
 * onBindViewHolder fills the row with name, rank, icon, score and tags, and styles a start button
 * from the game's maintenance, online and x86 flags. Row and button clicks go to RankClickListener
 * with modes 0 and 1. The list, context, callback and more view type are public fields that must
 * be set before the adapter is used.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback5.MultiCallback;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.List;

public final class GameRankAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public List games;
    public MultiCallback rankCallback;
    public int mode;
    /**
     * View type returned for position 10. If it equals 0, the check in onCreateViewHolder inflates
     * the more layout for every row.
     */
    public int moreViewType;

    @Override
    public int getItemCount() {
        if (games == null || games.size() == 0) {
            return 0;
        }
        // Below ten games the count is the list size and there is no more row. From ten games up
        // the count is fixed at 11: ten ranked rows plus the more row at position 10, so 25 games
        // give 11.
        return games.size() < 10 ? games.size() : 11;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 10) {
            return moreViewType;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Only ranked rows are bound here; the more row gets nothing from this method.
        if (holder instanceof GameSearchHolder) {
            GameSearchHolder gameViewHolder = (GameSearchHolder) holder;
            final GameData data = (GameData) games.get(position);
            gameViewHolder.name.setText(data.getName());
            // The displayed rank is one-based, so position 0 shows 1.
            String str = "" + (position + 1);
            gameViewHolder.score.setText(str);
            String color;
            // The first three ranks each get their own colour, and all later ranks share one
            // default colour.
            switch (position) {
                case 0:
                    color = "#FFD227";
                    break;
                case 1:
                    color = "#BFC0D2";
                    break;
                case 2:
                    color = "#C9AFAD";
                    break;
                default:
                    color = "#999BA2";
            }
            gameViewHolder.score.setTextColor(Color.parseColor(color));
            app.callback2.MultiCallback.displayImage(gameViewHolder.icon, data.getIconUrl(), 0);
            String string = ResUtils.getString(R.string.cuckoo_play_game);
            gameViewHolder.startButton.setText(string);
            // The stored score is divided by ten for display, so a score of 85 shows as 8.5.
            float score = Float.valueOf(data.getScore()) / 10.0F;
            gameViewHolder.rankText.setText(String.valueOf(score));
            // A fresh horizontal layout manager and tag adapter are created on every bind, so a
            // recycled row never keeps the previous game's tags.
            LinearLayoutManager safeLayoutManager = new LinearLayoutManager(context);
            safeLayoutManager.setOrientation(0);
            gameViewHolder.typeList.setLayoutManager(safeLayoutManager);
            HotGameTypeAdapter adapter = new HotGameTypeAdapter(context, 1);
            gameViewHolder.typeList.setAdapter(adapter);
            adapter.setData(data.getGameTypeList());
            // The PC marker shows only when the x86 flag is exactly 1.
            if (data.getIsX86Game() == 1) {
                gameViewHolder.pcIcon.setVisibility(View.VISIBLE);
            } else {
                gameViewHolder.pcIcon.setVisibility(View.GONE);
            }
            // Maintenance takes priority over the online state: the button is dimmed but keeps the
            // play label.
            if (data.getMaintainSwitch() == 1) {
                gameViewHolder.startButton.setBackgroundResource(R.drawable.bg_circle_2d2e3a_18);
                gameViewHolder.startButton.setTextColor(Color.parseColor("#7C7D83"));
                String string2 = ResUtils.getString(R.string.cuckoo_play_game);
                gameViewHolder.startButton.setText(string2);
            } else {
                // Online games get a play background. The x86 variant also switches the text
                // colour from the default constant to the blue-named one.
                boolean isOnline = data.getIsOnline();
                int color2 = R.color.cuckoo_color_fcc92c;
                if (isOnline) {
                    if (data.getIsX86Game() == 1) {
                        gameViewHolder.startButton.setBackgroundResource(R.drawable.bg_circle_play_x86);
                        color2 = R.color.cuckoo_color_2A7AFF;
                    } else {
                        gameViewHolder.startButton.setBackgroundResource(R.drawable.bg_circle_play);
                    }
                    gameViewHolder.startButton.setTextColor(ResUtils.getColor(color2));
                } else {
                    // Games not yet online get a grey button, and its label is replaced by
                    // DateUtils' date category for the online date.
                    gameViewHolder.startButton.setBackgroundResource(R.drawable.bg_circle_gray_18);
                    gameViewHolder.startButton.setTextColor(Color.parseColor("#00D4DE"));
                    String dateType = DateUtils.getDateType(data.getOnlineDate());
                    gameViewHolder.startButton.setText(dateType);
                }
            }
            // Mode 0 marks a click on the whole row and mode 1 a click on the start button.
            gameViewHolder.root.setOnClickListener(new RankClickListener(this, data, 0));
            gameViewHolder.startButton.setOnClickListener(new RankClickListener(this, data, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The more row is chosen by view type, not by position; any other type inflates and wires
        // a ranked row.
        if (viewType == moreViewType) {
            view = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_game_search_more, parent, false);
            RankMoreHolder rankMoreHolder = new RankMoreHolder(this, view);
            return rankMoreHolder;
        }
        view = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_game_search_rank, parent, false);
        GameSearchHolder gameViewHolder = new GameSearchHolder(view);
        // Views are looked up once here, so binding only has to set their content.
        gameViewHolder.root = view.findViewById(R.id.rl_item_search_root);
        gameViewHolder.icon = (ImageView) view.findViewById(R.id.iv_item_search_icon);
        gameViewHolder.pcIcon = (TextView) view.findViewById(R.id.iv_item_search_icon_pc);
        gameViewHolder.name = (TextView) view.findViewById(R.id.tv_item_search_name);
        gameViewHolder.score = (TextView) view.findViewById(R.id.tv_index);
        gameViewHolder.rankText = (TextView) view.findViewById(R.id.tv_item_search_score);
        gameViewHolder.typeList = (RecyclerView) view.findViewById(R.id.rv_item_search_type);
        gameViewHolder.startButton = (TextView) view.findViewById(R.id.btn_item_search_start);
        return gameViewHolder;
    }
}
