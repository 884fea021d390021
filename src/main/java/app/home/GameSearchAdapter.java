/*
 * Adapter with two unrelated behaviours chosen by the constructor's mode. Mode 0 lists search
 * results from items, highlighting the search text held in option and wiring GameClickListener2
 * for the row and its start button. Any other mode builds a looping image strip: getItemCount
 * reports Integer.MAX_VALUE and each position maps back onto items with a modulo, loading covers
 * with the RequestOptions kept in option. Fields set in the constructor decide which branch of
 * every later call works, so mode must not change after construction.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.MultiCallback;

import com.bumptech.glide.Glide;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.ArrayList;

/**
 *  搜索结果
 */
public final class GameSearchAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; every override switches on it, with 0 for search rows and any other
     * value for the looping strip.
     */
    public final int mode;
    public final Context context;
    public final ArrayList items;

    /**
     * Only filled for modes other than 0 and only read by the default branch of
     * onCreateViewHolder; mode 0 inflates with a fresh LayoutInflater instead.
     */
    public Object inflater;
    /**
     * In mode 0 this is read as the search text to highlight. Any other mode fills it in the constructor
     * with the image options used when loading covers.
     */
    public Object option;

    public GameSearchAdapter(Context context, int mode) {
        this.items  = new ArrayList();
        this.context = context;
        this.option = null;
        this.mode = mode;

        switch (mode) {
            case 0:
                break;
            default:
                this.inflater = LayoutInflater.from(this.context);
                this.option = new com.bumptech.glide.request.RequestOptions().placeholder(R.color.cuckoo_translate);
                break;
        }
    }

    /** A first page of results replaces the list. */
    public void setGames(java.util.List games) {
        items.clear();
        items.addAll(games);
        notifyDataSetChanged();
    }

    /** A later page of results is added at the end. */
    public void appendGames(java.util.List games) {
        int start = items.size();
        items.addAll(games);
        // With 20 items already shown and 10 appended, rows 20 to 29 are announced as inserted.
        notifyItemRangeInserted(start, games.size());
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return items == null ? 0 : items.size();
            default:
                // Reports a near-endless count so the strip can scroll on. onBindViewHolder wraps
                // positions with position % size, so with 3 items position 7 shows item 1.
                return Integer.MAX_VALUE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                if (holder instanceof TaskPanelHolder) {
                    // Runs before the string resources below are read for this row.
                    LanguageHelper.setAppLanguage(context);
                    TaskPanelHolder taskPanelHolder = (TaskPanelHolder) holder;
                    GameData gameData = (GameData) this.items.get(position);

                    // Highlights the search text inside the game name using the colour resource.
                    taskPanelHolder.subtitle.setText(createDescription(gameData.getName(), (String) this.option, this.context.getResources().getColor(R.color.cuckoo_color_ffac1f)));
                    MultiCallback.displayImage(taskPanelHolder.image, gameData.getIconUrl(),0);

                    String tvLeftText = ResUtils.getString(R.string.cuckoo_play_game);
                    taskPanelHolder.timeText.setText(tvLeftText);
                    // The score is divided by ten for display, so a score of 85 shows as "8.5".
                    String totalScore = String.valueOf(Float.valueOf(gameData.getScore()) / 10);
                    taskPanelHolder.remainingText.setText(totalScore);

                    // A flag of 1 shows the title view and hides the type list and score overlay;
                    // any other value does the reverse and refills the type list.
                    if(gameData.getIsX86Game() == 1) {
                        taskPanelHolder.title.setVisibility(View.VISIBLE);
                        taskPanelHolder.dateList.setVisibility(View.GONE);
                        taskPanelHolder.overlay.setVisibility(View.GONE);
                    } else {
                        taskPanelHolder.title.setVisibility(View.GONE);
                        taskPanelHolder.dateList.setVisibility(View.VISIBLE);
                        taskPanelHolder.overlay.setVisibility(View.VISIBLE);
                        // A new horizontal manager and HotGameTypeAdapter in view type 1 are made
                        // on every bind, so a recycled row never keeps the previous game's types.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        taskPanelHolder.dateList.setLayoutManager(layoutManager);

                        HotGameTypeAdapter adapter = new HotGameTypeAdapter(context, 1);
                        taskPanelHolder.dateList.setAdapter(adapter);
                        adapter.setData(gameData.getGameTypeList());
                    }

                    //维护
                    if(gameData.getMaintainSwitch() == 1) {
                        taskPanelHolder.timeText.setBackgroundResource(R.drawable.bg_circle_2d2e3a_18);
                        taskPanelHolder.timeText.setTextColor(Color.parseColor("#7C7D83"));
                        tvLeftText = ResUtils.getString(R.string.cuckoo_play_game);
                        taskPanelHolder.timeText.setText(tvLeftText);
                    }
                    else if(gameData.getIsOnline()) {
                        if(gameData.getIsX86Game() == 1) {
                            taskPanelHolder.timeText.setBackgroundResource(R.drawable.bg_circle_play_x86);
                            taskPanelHolder.timeText.setTextColor(ResUtils.getColor(R.color.cuckoo_color_2A7AFF));
                        } else {
                            taskPanelHolder.timeText.setBackgroundResource(R.drawable.bg_circle_play);
                            taskPanelHolder.timeText.setTextColor(ResUtils.getColor(R.color.cuckoo_color_fcc92c));
                        }
                    }
                    else {
                        taskPanelHolder.timeText.setBackgroundResource(R.drawable.bg_circle_gray_18);
                        taskPanelHolder.timeText.setTextColor(Color.parseColor("#00D4DE"));
                        tvLeftText = DateUtils.getDateType(gameData.getOnlineDate());
                        taskPanelHolder.timeText.setText(tvLeftText);
                    }

                    // Mode 0 of GameClickListener2 is used for the whole row and mode 1 for the
                    // start button.
                    taskPanelHolder.container.setOnClickListener(new GameClickListener2(this, gameData, 0));

                    // 开始游戏
                    taskPanelHolder.timeText.setOnClickListener(new GameClickListener2(this, gameData, 1));
                }
                break;
            default:
                CardItemHolder cardItemHolder = (CardItemHolder) holder;
                int size = this.items.size();
                // With an empty list nothing is bound, which avoids a modulo by zero below.
                if (size > 0) {
                    GameData gameData = (GameData) this.items.get(position % size);

                    androidx.recyclerview.widget.RecyclerView.LayoutParams layoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) cardItemHolder.cardView.getLayoutParams();
                    int itemHeightPx = cardItemHolder.heightPx;
                    // Only adapter position 1 itself gets the extra left margin; later positions
                    // that wrap onto the same item do not.
                    if(position == 1) {
                        int itemWidthPx = cardItemHolder.widthPx;
                        // widthPx is negative, so the left margin pulls the card left. At density
                        // 2, heightPx is 24 and widthPx is -120, giving a left margin of -108 and
                        // right and bottom margins of 24.
                        layoutParams.setMargins(itemHeightPx/2+itemWidthPx, 0, itemHeightPx, itemHeightPx);
                    } else {
                        layoutParams.setMargins(0, 0, itemHeightPx, itemHeightPx);
                    }
                    cardItemHolder.cardView.setLayoutParams(layoutParams);

                    String imgUrl = gameData.getIconUrl();
                    // option holds RequestOptions only outside mode 0, which is the only mode that
                    // reaches this cast.
                    Glide.with(this.context).load(imgUrl).apply((com.bumptech.glide.request.RequestOptions) this.option).into(cardItemHolder.coverImage);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (mode) {
            case 0:
                // All eight views are looked up once here, so onBindViewHolder never searches the
                // layout.
                View v = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_item_game_search, parent, false);
                TaskPanelHolder taskPanelHolder = new TaskPanelHolder(v);
                taskPanelHolder.container = v.findViewById(R.id.rl_item_search_root);
                taskPanelHolder.overlay = v.findViewById(R.id.ll_score);
                taskPanelHolder.image = v.findViewById(R.id.iv_item_search_icon);
                taskPanelHolder.title = v.findViewById(R.id.iv_item_search_icon_pc);
                taskPanelHolder.subtitle = v.findViewById(R.id.tv_item_search_name);
                taskPanelHolder.remainingText = v.findViewById(R.id.tv_item_search_score);
                taskPanelHolder.dateList = v.findViewById(R.id.rv_item_search_type);
                taskPanelHolder.timeText = v.findViewById(R.id.btn_item_search_start);
                holder = taskPanelHolder;
                break;
            default:
                View view = ((LayoutInflater) this.inflater).inflate(R.layout.cuckoo_item_water_fall, parent, false);
                CardItemHolder cardItemHolder = new CardItemHolder(view);
                // Negative 60 dp rounded to pixels; at density 3 this is -(int)180.5, which is
                // -180.
                cardItemHolder.widthPx = -(int) (60.0f * this.context.getResources().getDisplayMetrics().density + 0.5f);
                // 12 dp rounded to pixels; used below for the card's right and bottom margins and
                // half of it for the left margin of position 1.
                cardItemHolder.heightPx = (int) (this.context.getResources().getDisplayMetrics().density * 12.0f + 0.5f);
                cardItemHolder.cardView = view.findViewById(R.id.water_fall_cardview);
                cardItemHolder.coverImage = view.findViewById(R.id.water_fall_img);
                holder = cardItemHolder;
                break;
        }
        return holder;
    }

    /**
     * Returns the name with only the first occurrence of searchWords coloured. An empty or null
     * search text, or one not found, leaves the name plain. For example, "War" in "Star Wars"
     * colours characters 5 to 8.
     */
    private SpannableString createDescription(String name, String searchWords, int textColor) {
        SpannableString spannableString = new SpannableString(name);
        if (!TextUtils.isEmpty(searchWords)) {
            int start = name.indexOf(searchWords);
            int end = start + searchWords.length();
            if (start > -1) {
                spannableString.setSpan(new ForegroundColorSpan(textColor), start, end, 17);
            }
        }
        return spannableString;
    }
}
