/*
 * Feeds a RecyclerView that mixes single game cards with two kinds of topic rows, each topic row
 * holding its own sideways-scrolling list of games. updateData builds the flat data list: it
 * replaces the list on page 1, appends otherwise, and splices up to two topics into each page.
 * getItemViewType maps each entry to a number that onCreateViewHolder and onBindViewHolder switch
 * on: 0 empty, 1 game, 2 topic type 0, 3 topic type 1. With no data, a single empty-state row is
 * shown. Taps on play, card and topic more buttons go to the optional ItemClickListener.
 */
package com.privilin.cloud.mobile.sdk.list.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.SpecialTopicBean;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.NoticeRecyclerView;
import com.privilin.cloud.mobile.sdk.widget.SimpleRatingBar;

import cloud.mobile.sdk.core.internal.list.adapter.TopicGameAdapter;
import cloud.mobile.sdk.core.internal.list.adapter.TopicGameGridAdapter;
import cloud.mobile.sdk.core.internal.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FeaturesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds GameData and SpecialTopicBean entries in display order. It is read by position during
     * binding, so a change made outside updateData needs a notify call before the list is read
     * again.
     */
    public List<Object> data = new ArrayList<>();
    public Context context;
    /**
     * May be null; every click handler checks it before calling.
     */
    public ItemClickListener listener;

    public FeaturesListAdapter(Context context) {
        this.context = context;
        LanguageHelper.setAppLanguage(context);
    }

    @Override
    public int getItemCount() {
        // Reports one row when data is null or empty, so that the empty-state row can be shown.
        return (data == null || data.size() == 0) ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to 0, the empty row. This also covers an entry of any other class and a topic
        // whose type is neither 0 nor 1, so such entries render as the no-data row.
        int viewType = 0;
        // Needed because getItemCount reports 1 for empty data; without it, position 0 would be
        // looked up in an empty list.
        if (data != null && data.size() != 0) {
            if (data.get(position) instanceof GameData) {
                viewType = 1;
            } else if (data.get(position) instanceof SpecialTopicBean) {
                int topicType = ((SpecialTopicBean) data.get(position)).getTopicType();
                if (topicType == 0) {
                    viewType = 2;
                } else if (topicType == 1) {
                    viewType = 3;
                }
            }
        }
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each case must match the numbers from getItemViewType, because onBindViewHolder casts
        // the holder by the same number.
        switch (viewType) {
            case 0: {
                View emptyView = LayoutInflater.from(context).inflate(R.layout.cuckoo_mine_fee_empty, parent, false);
                holder = new EmptyViewHolder(emptyView);
                break;
            }
            case 1: {
                View gameView = LayoutInflater.from(context).inflate(R.layout.cuckoo_view_game_features_item, parent, false);
                holder = new GameViewHolder(gameView);
                break;
            }
            case 2: {
                View gameView = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_special_topic, parent, false);
                holder = new SpecialTopicViewHolder(gameView);
                break;
            }
            case 3: {
                View gameView = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_special_topic2, parent, false);
                holder = new GameViewHolder3(gameView);
                break;
            }
            // getItemViewType only returns 0 to 3, so this falls back to the empty layout.
            default: {
                View emptyView = LayoutInflater.from(context).inflate(R.layout.cuckoo_mine_fee_empty, parent, false);
                holder = new EmptyViewHolder(emptyView);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case 0: {
                EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
                viewHolder.emptyText.setText(ResUtils.getString(R.string.cuckoo_no_data));
                viewHolder.emptyText.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                final GameData game = (GameData) data.get(position);
                GameViewHolder viewHolder = (GameViewHolder) holder;
                // Images are loaded only when present, with a colour passed to the loader as the
                // placeholder.
                if (game.getIcon() != null) {
                    ImageLoader.loadImage(viewHolder.icon, game.getIcon().getUrl(), R.color.cardview_shadow_start_color);
                }
                if (game.getCoverUrl() != null) {
                    ImageLoader.loadImage(viewHolder.coverImage, game.getCoverUrl(), R.color.cardview_shadow_start_color);
                }
                viewHolder.nameText.setText(game.getName());
                viewHolder.playText.setText(ResUtils.getString(R.string.cuckoo_play_game));
                // Scores are stored at ten times the displayed value. For example, 45 becomes 4.5,
                // which is shown as text and fed to the rating bar.
                float score = Float.valueOf(game.getScore()) / 10f;
                viewHolder.scoreText.setText(String.valueOf(score));
                viewHolder.ratingBar.setRating(score);
                // Online games get the highlighted play button. For other games, the play label
                // set above is replaced by the text DateUtils.getDateType gives for the online
                // date, and the button gets the muted style.
                if (game.getIsOnline()) {
                    viewHolder.playText.setBackgroundResource(R.drawable.bg_circle_fcc92c_fe9706_14);
                    viewHolder.playText.setTextColor(ResUtils.getColor(R.color.cuckoo_white));
                } else {
                    viewHolder.playText.setBackgroundResource(R.drawable.bg_circle_ffffff_bdbdbd_14);
                    viewHolder.playText.setText(DateUtils.getDateType(game.getOnlineDate()));
                    viewHolder.playText.setTextColor(ResUtils.getColor(R.color.cuckoo_color_00AFB7));
                }
                // Listeners are set again on every bind because holders are recycled; each one
                // captures the game at this position.
                viewHolder.playText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Play taps on offline games are ignored, while the card tap below still
                        // reaches the listener.
                        if (!game.getIsOnline()) {
                            return;
                        }
                        if (listener != null) {
                            listener.onPlayClick(game);
                        }
                    }
                });
                viewHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onGameClick(game);
                        }
                    }
                });
                break;
            }
            case 2: {
                final SpecialTopicBean topic = (SpecialTopicBean) data.get(position);
                SpecialTopicViewHolder viewHolder = (SpecialTopicViewHolder) holder;
                // The inner adapter receives the topic's own list object, not a copy, and is then
                // told to redraw.
                viewHolder.adapter.gameList = topic.getGameList();
                LogsAux.d("--data--" + String.valueOf(viewHolder.adapter.gameList));
                viewHolder.adapter.notifyDataSetChanged();
                viewHolder.title.setText(topic.getTitle());
                viewHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTopicClick(topic);
                        }
                    }
                });
                viewHolder.adapter.onItemClickListener = new TopicGameAdapter.OnItemClickListener() {
                };
                break;
            }
            case 3: {
                final SpecialTopicBean topic = (SpecialTopicBean) data.get(position);
                GameViewHolder3 viewHolder = (GameViewHolder3) holder;
                // Auto-scrolling is started only while the inner list is still empty, so rebinding
                // a holder that already shows games does not restart it. Any pending scroll
                // runnable is removed first so it is not queued twice, then it is posted again
                // after 50 ms.
                if (viewHolder.adapter.gameList.size() <= 0) {
                    NoticeRecyclerView recyclerView = viewHolder.recyclerView;
                    recyclerView.isDim = true;
                    recyclerView.autoScrolling = true;
                    recyclerView.removeCallbacks(recyclerView.scrollRunnable);
                    recyclerView.postDelayed(recyclerView.scrollRunnable, 50L);
                }
                // The grid layout manager is attached here; the holder's constructor only sets the
                // adapter.
                viewHolder.recyclerView.setLayoutManager(viewHolder.layoutManager);
                List<GameData> gameList = topic.getGameList();
                // Games are copied into the adapter's own list, unlike view type 2, which shares
                // the topic's list.
                if (viewHolder.adapter.gameList != null) {
                    viewHolder.adapter.gameList.clear();
                }
                viewHolder.adapter.gameList.addAll(gameList);
                viewHolder.adapter.notifyDataSetChanged();
                // This row type shows the topic's description, not its title.
                viewHolder.title.setText(topic.getDescription());
                viewHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTopicClick(topic);
                        }
                    }
                });
                break;
            }
        }
    }

    public void updateData(List<GameData> games, List<SpecialTopicBean> topics, int current) {
        // current is the page number: page 1 replaces the existing entries, and any other value
        // appends to them.
        if (current == 1 && data.size() > 0) {
            data.clear();
        }
        // Topics are spliced into this page's batch, so their indexes are relative to the page,
        // not to the whole list.
        List<Object> gameDataList = new ArrayList<>();
        if (games != null && games.size() > 0) {
            for (GameData game : games) {
                gameDataList.add(game);
            }
        }
        if (topics != null && topics.size() > 0) {
            if (gameDataList.size() > 0) {
                // The first topic goes right after the first game of the page, and only when the
                // page has games.
                gameDataList.add(1, topics.get(0));
            }
            // With 10 games, the batch after the first insert is g0, T0, g1 to g9 (11 items). The
            // second topic then goes to index 6, giving g0, T0, g1, g2, g3, g4, T1, g5 to g9. With
            // 5 games the batch has only 6 items, so the second topic is skipped. Topics beyond
            // the second are never used.
            if (gameDataList.size() > 6 && topics.size() > 1) {
                gameDataList.add(6, topics.get(1));
            }
        }
        data.addAll(gameDataList);
        // A full refresh covers both the cleared case and the appended case.
        notifyDataSetChanged();
    }

    /**
     * Holder for view type 1 game cards. Inner classes are used so that holders can reach the
     * adapter's context; root takes the card tap and playText takes the play tap.
     */
    public class GameViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public ImageView coverImage;
        public ImageView icon;
        public TextView nameText;
        public TextView playText;
        public SimpleRatingBar ratingBar;
        public TextView scoreText;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.cuckoo_feature_root);
            coverImage = itemView.findViewById(R.id.cuckoo_features_icon_cover);
            icon = itemView.findViewById(R.id.cuckoo_features_icon);
            nameText = itemView.findViewById(R.id.cuckoo_features_name);
            playText = itemView.findViewById(R.id.cuckoo_features_play);
            ratingBar = itemView.findViewById(R.id.cuckoo_features_item_ratingbar);
            scoreText = itemView.findViewById(R.id.cuckoo_features_item_score);
        }
    }

    /**
     * Holder for view type 2 rows: a horizontal list whose TopicGameAdapter is created once per
     * holder and reused across binds.
     */
    public class SpecialTopicViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView moreIcon;
        public RecyclerView recyclerView;
        public TopicGameAdapter adapter;

        public SpecialTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout root = itemView.findViewById(R.id.ll_item_special_topic_root);
            title = itemView.findViewById(R.id.tv_item_special_topic_title);
            moreIcon = itemView.findViewById(R.id.iv_item_special_topic_more);
            recyclerView = itemView.findViewById(R.id.recyclerview_item_special_topic);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new TopicGameAdapter(context);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Holder for view type 3 rows: a NoticeRecyclerView whose grid adapter is created once per
     * holder.
     */
    public class GameViewHolder3 extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView moreIcon;
        public NoticeRecyclerView recyclerView;
        public TopicGameGridAdapter adapter;
        public StaggeredGridLayoutManager layoutManager;

        public GameViewHolder3(@NonNull View itemView) {
            super(itemView);
            LinearLayout root = itemView.findViewById(R.id.ll_item_special_topic_root2);
            title = itemView.findViewById(R.id.tv_item_special_topic_title2);
            moreIcon = itemView.findViewById(R.id.iv_item_special_topic_more2);
            recyclerView = itemView.findViewById(R.id.recyclerview_item_special_topic2);
            adapter = new TopicGameGridAdapter(context);
            // Two spans laid out horizontally, so games fill two rows that scroll sideways. The
            // subclass keeps the row's layout state across detach and attach, so it comes back
            // where it was after scrolling off screen.
            layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL) {
                // Null until the first detach, so the first attach finds nothing to restore.
                public Parcelable savedState;

                @Override
                public void onAttachedToWindow(RecyclerView view) {
                    // restore the state saved on detach
                    if (savedState instanceof SavedState) {
                        onRestoreInstanceState(savedState);
                    }
                }

                @Override
                public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
                    // save the state
                    savedState = onSaveInstanceState();
                    // State is captured before the superclass handles the detach.
                    super.onDetachedFromWindow(view, recycler);
                }
            };
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Holder for view type 0; onBindViewHolder sets the text and makes it visible on each bind.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            emptyText = itemView.findViewById(R.id.cuckoo_mine_fee_empty);
        }
    }

    /**
     * Callbacks for user taps; onPlayClick only fires for games that are online.
     */
    public interface ItemClickListener {
        void onPlayClick(GameData data);

        void onGameClick(GameData data);

        void onTopicClick(SpecialTopicBean topic);
    }
}
