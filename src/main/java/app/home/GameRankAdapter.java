/*
 * Binds a list of GameData into a RecyclerView, with one of two row layouts chosen for every row
 * by displayMode. In mode 1 each row is a large card with icon, cover, score, start button and a
 * horizontal nested list of game types; in any other mode it is a compact row with icon, name and
 * button. Both row kinds style the start button from the online flag and then from the maintenance
 * flag. The card attaches GameClickListener instances with click types 0 and 1, and the compact
 * row uses types 2 and 3, for the whole row and for the button.
 */
package app.home;

import com.privilin.cloud.mobile.sdk.widget.Selectable;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.MultiCallback;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import image.GlideRequestOptions;

import java.util.List;

public final class GameRankAdapter extends RecyclerView.Adapter {
    private static final int HOT_LIST_ITEM = 1; // 热门推荐样式
    private static final int GAME_ITEM = 2;     // 普通游戏样式
    private static final int BOTTOM_VIEW = -1;  // 底部视图
    /**
     * A value of 1 selects the card layout for all rows; any other value selects the compact
     * layout.
     */
    public int displayMode;  //显示模式
    /**
     * Raw list whose items are cast to GameData on bind; null is shown as an empty list.
     */
    public List games; //游戏数据
    public Context context; //上下文对象
    /**
     * Applied after the placeholder on both card image requests.
     */
    public GlideRequestOptions transitionOptions; // 图片加载选项
    public Selectable itemListener;

    /**
     * Inflates the row layout and keeps its child views in the holder, so binding never looks them
     * up again.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        // Every view type other than 1, including GAME_ITEM and BOTTOM_VIEW, gets the compact
        // holder.
        if (viewType == HOT_LIST_ITEM) {
            View listItem = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_rankinglist_hot_recommend, parent, false);
            NestedListViewHolder listViewHolder = new NestedListViewHolder(listItem);
            listViewHolder.dividerView = listItem.findViewById(R.id.item_hotgame_root);
            listViewHolder.rightIcon = (ImageView) listItem.findViewById(R.id.iv_item_hot_img);
            listViewHolder.leftIcon = (ImageView) listItem.findViewById(R.id.iv_item_hot_icon);
            listViewHolder.titleView = (TextView) listItem.findViewById(R.id.tv_item_hot_name);
            listViewHolder.moreView = (TextView) listItem.findViewById(R.id.btn_item_hot_list_detail_start);
            listViewHolder.recyclerView = (RecyclerView) listItem.findViewById(R.id.rv_item_hot_list_detail_type);
            listViewHolder.subtitleView = (TextView) listItem.findViewById(R.id.iv_item_time_score);
            return listViewHolder;
        } else {
            View gameItem = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_home_game4, parent, false);
            LabelViewHolder labelViewHolder = new LabelViewHolder(gameItem);
            labelViewHolder.container = (LinearLayout) gameItem.findViewById(R.id.ll_item_hotgame4_root); // 根布局
            labelViewHolder.iconView = (ImageView) gameItem.findViewById(R.id.iv_item_hotgame4_icon);     // 游戏图片
            labelViewHolder.titleView = (TextView) gameItem.findViewById(R.id.tv_item_hotgame4_name);     // 游戏名称
            labelViewHolder.subtitleView = (TextView) gameItem.findViewById(R.id.tv_item_hotgame4_play);  // 开始游戏
            return labelViewHolder;
        }
    }

    /**
     * Each bind rereads the GameData at position and resets text, colours, images and listeners,
     * because holders are reused across rows.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        List displayModeList = this.games;
        if (viewHolder instanceof NestedListViewHolder) {
            NestedListViewHolder listViewhodler = (NestedListViewHolder) viewHolder;
            GameData gameData = (GameData) displayModeList.get(position);
            listViewhodler.titleView.setText(gameData.getName()); //设置游戏名称
            TextView startButton = listViewhodler.moreView;
            startButton.setText(ResUtils.getString(R.string.cuckoo_play_game)); // 开始游戏文案
            // Each image shows its own placeholder until loading finishes.
            Context context = this.context;
            ((RequestBuilder) Glide
                    .with(context)
                    .load(gameData.getIconUrl())
                    .placeholder(R.mipmap.rank_place_hodler) // 设置占位图
                    )
                    .apply(transitionOptions)
                    .into(listViewhodler.leftIcon); // 设置图标
            ((RequestBuilder) Glide
                    .with(context)
                    .load(gameData.getTopCoverUrl())
                    .placeholder(R.mipmap.cuckoo_rank_place_holder) // 设置占位图
                    )
                    .apply(transitionOptions)
                    .into(listViewhodler.rightIcon); // 设置封面图
            // The score is stored scaled by ten, so a stored 85 shows as 8.5.
            float score = Float.valueOf(gameData.getScore()) / 10.0F; // 分数/10
            listViewhodler.subtitleView.setText(String.valueOf(score)); // 设置分数
            // Online games get the highlighted button; offline games show the date from
            // DateUtils.getDateType in place of the play label.
            if (gameData.getIsOnline()) {
                startButton.setBackgroundResource(R.drawable.bg_circle_fcc92c_fe9706_24);
                startButton.setTextColor(ResUtils.getColor(R.color.cuckoo_white));
            } else {
                startButton.setBackgroundResource(R.drawable.bg_circle_gray_14);
                startButton.setTextColor(Color.parseColor("#00D4DE"));
                startButton.setText(DateUtils.getDateType(gameData.getOnlineDate()));
            }
            // Checked after the online branch, so maintenance overrides either style and restores
            // the play label; an offline game under maintenance shows the grey play button, not
            // its date.
            if (gameData.getMaintainSwitch() == 1) {
                startButton.setBackgroundResource(R.drawable.bg_circle_2d2e3a_15);
                startButton.setTextColor(Color.parseColor("#7C7D83"));
                startButton.setText(ResUtils.getString(R.string.cuckoo_play_game));
            }
            // Click type 0 covers the whole card and type 1 its start button.
            GameClickListener gameClickListener = new GameClickListener(this, position, gameData, 0); // 游戏外层点击事件
            listViewhodler.dividerView.setOnClickListener(gameClickListener);
            startButton.setOnClickListener(new GameClickListener(this, gameData, position, 1));
            // The nested type list gets a new layout manager and adapter on every bind, so a
            // recycled card never keeps the previous game's types.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context); // 水平布局
            linearLayoutManager.setOrientation(0);                                      // 水平布局
            RecyclerView recyclerView = listViewhodler.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);                         // 水平布局
            HotGameTypeAdapter hotGameTypeAdapter = new HotGameTypeAdapter(context, 1); // 游戏类型
            recyclerView.setAdapter(hotGameTypeAdapter);
            hotGameTypeAdapter.setData(gameData.getGameTypeList());
        } else if (viewHolder instanceof LabelViewHolder) {
            LabelViewHolder labelViewHolder = (LabelViewHolder) viewHolder;
            GameData gameData = (GameData) displayModeList.get(position);
            labelViewHolder.titleView.setText(gameData.getName());
            TextView gameButton = labelViewHolder.subtitleView;
            gameButton.setText(ResUtils.getString(R.string.cuckoo_play_game));
            MultiCallback.displayImage(labelViewHolder.iconView, gameData.getIconUrl(), 0);
            if (gameData.getIsOnline()) { // 已上线
                gameButton.setBackgroundResource(R.drawable.bg_circle_play);
                gameButton.setTextColor(ResUtils.getColor(R.color.cuckoo_color_fcc92c));
            } else {                      // 未上线，显示上线日期
                gameButton.setBackgroundResource(R.drawable.bg_circle_gray_14);
                gameButton.setTextColor(Color.parseColor("#00D4DE"));
                gameButton.setText(DateUtils.getDateType(gameData.getOnlineDate()));
            }
            // Same order as the card: maintenance styling wins over both the online and the
            // offline style.
            if (gameData.getMaintainSwitch() == 1) {
                gameButton.setBackgroundResource(R.drawable.bg_circle_2d2e3a_15);
                gameButton.setTextColor(Color.parseColor("#7C7D83"));
                gameButton.setText(ResUtils.getString(R.string.cuckoo_play_game));
            }
            // Click type 2 covers the whole compact row and type 3 its button.
            GameClickListener labelClick = new GameClickListener(this,position, gameData, 2);// 外层布局点击事件
            labelViewHolder.container.setOnClickListener(labelClick);
            gameButton.setOnClickListener(new GameClickListener(this, gameData, position, 3));
        }
    }

    @Override
    public final int getItemCount() {
        int size;
        List games = this.games;
        // A null list counts as empty instead of failing.
        if (games == null) {
            size = 0;
        } else {
            size = games.size();
        }
        return size;
    }

    @Override
    public final int getItemViewType(int position) {
        // A position equal to the list size maps to BOTTOM_VIEW; every other position gets the
        // type fixed by displayMode, the same for all rows.
        if (position == this.games.size()) {
            return BOTTOM_VIEW;
        } else {
            return displayMode != HOT_LIST_ITEM ? GAME_ITEM : HOT_LIST_ITEM;
        }
    }
}
