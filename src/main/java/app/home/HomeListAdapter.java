/*
 * One RecyclerView adapter serves several unrelated lists, and the mode is picked by the final
 * viewType set in the constructor. Every override switches on that mode, and mode 6 and any
 * unlisted value fall into the default branches. The three untyped fields change meaning with the
 * mode, so each branch casts them to what its constructor stored. Callers fill data through
 * setItems or, for the trending list, addTrendingSection, and both refresh the whole list.
 * onCreateViewHolder inflates a layout and wires click listeners that get this adapter and the
 * holder or item, and onBindViewHolder fills the holder from the object at the position.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.MultiCallback;
import app.preview.ImageLoaderConfig;
import app.preview.ListItem;
import app.preview.PreviewConfig;
import app.preview.PreviewItemHolder;
import app.preview.PreviewOverlay;
import app.preview.PreviewSettings;
import app.ui.listener.ImageClickListener;
import app.ui.listener.ImageRowHolder;
import app.ui.listener.PayItemHolder;
import com.bumptech.glide.Glide;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.ReportQuestionData;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.SimpleRatingBar;
import com.privilin.extra.ClickActionListener;

import java.util.ArrayList;
import java.util.List;

import picker.ToastHelper;

public final class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction. It selects the branch taken in every switch below.
     */
    public final int viewType;
    /**
     * Holds the copied ListItem list in mode 4 and a LayoutInflater in modes 5 and 6. The other
     * constructors leave it null.
     */
    public Object auxData;
    /**
     * A Context in the modes that bind games. A LayoutInflater in mode 4. Null in modes 5 and 6,
     * so the Context casts in modes 0–3 must not run there.
     */
    public Object context;
    /**
     * The data List in most modes. In mode 4 it holds the PreviewOverlay instead, and
     * onBindViewHolder reads the current item from it.
     */
    public Object items;

    /**
     * Cases 3 and default do the same work: an empty list plus the Context.
     */
    public HomeListAdapter(Context context, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 3:
                this.items = new ArrayList();
                this.context = context;
                break;
            // Only mode 6 stores an inflater in auxData. The default branch of onCreateViewHolder
            // falls back to an inflater from the parent when auxData holds none.
            case 6:
                this.items = new ArrayList();
                this.auxData = LayoutInflater.from(context);
                break;
            default:
                this.items = new ArrayList();
                this.context = context;
                break;
        }
    }

    /**
     * Leaves items and auxData null. Until setItems runs, getItemCount gives 0 in modes 0–3 and 1
     * (a single placeholder row) in the default mode.
     */
    public HomeListAdapter(Context context, int viewType, int variant) {
        this.viewType = viewType;
        this.context = context;
    }

    /**
     * Mode 4 copies the given list's elements into a fresh ArrayList in auxData, so later adds or
     * removes on the caller's list do not change the rows. The inflater comes from the overlay
     * container's context.
     */
    public HomeListAdapter(PreviewOverlay previewOverlay, List list) {
        this.viewType = 4;
        this.auxData = new ArrayList();
        this.context = LayoutInflater.from(previewOverlay.container.getContext());
        this.items = previewOverlay;
        ((ArrayList) this.auxData).addAll(list);
    }

    /**
     * In mode 5 the empty ArrayList is replaced at once by the caller's list, which is kept by
     * reference. The adapter therefore sees edits to it, but the caller must notify.
     */
    public HomeListAdapter(FragmentActivity fragmentActivity, List list) {
        this.viewType = 5;
        this.items = new ArrayList();
        this.auxData = LayoutInflater.from(fragmentActivity);
        this.items = list;
    }

    /**
     * Builds the mode-3 trending list. Page 1 replaces the contents with one ItemListHolder of
     * games 0–2, followed by games 3 onward as plain entries. Any other page appends as is. For
     * example, page 1 with 10 games gives 8 items (1 holder and 7 games), and a later page of 5
     * games raises that to 13.
     */
    public final void addTrendingSection(int page, List list) {
        // A first page with fewer than three games is dropped whole.
        if (page == 1 && list.size() < 3) {
            return;
        }
        if (page == 1) {
            // the first three games are grouped into the top row
            ArrayList arrayList = new ArrayList();
            ItemListHolder itemListHolder = new ItemListHolder();
            arrayList.add((GameData) (list.get(0)));
            arrayList.add((GameData) (list.get(1)));
            arrayList.add((GameData) (list.get(2)));
            itemListHolder.items = arrayList;
            // Clearing first makes page 1 a full reload, so calling it again does not stack a
            // second top row.
            if (((List) this.items).size() > 0) {
                ((List) this.items).clear();
            }
            ((List) this.items).add(itemListHolder);
            ((List) this.items).addAll(list.subList(3, list.size()));
        } else {
            ((List) this.items).addAll(list);
        }
        LogsAux.d("--trending data--" + ((List) this.items).size());
        // The whole list is refreshed, since page 1 can replace rows rather than only append.
        notifyDataSetChanged();
    }

    /**
     * Each branch keeps the caller's list by reference and redraws all rows. Only mode 0 skips the
     * log line.
     */
    public final void setItems(List list) {
        switch (this.viewType) {
            case 0:
                this.items = list;
                notifyDataSetChanged();
                return;
            case 1:
                this.items = list;
                LogsAux.d("--data--" + list);
                notifyDataSetChanged();
                return;
            default:
                this.items = list;
                LogsAux.d("--data--" + list);
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Modes 0–3 return the list size, or 0 when items is null or empty. Mode 4 counts the copied
     * auxData. Mode 5 counts items without a null check. The default mode adds one trailing
     * placeholder slot but caps the total at four: 0 items give 1 row, 2 give 3, 3 give 4, and 4
     * or more give 4.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        int size;
        List list;
        switch (this.viewType) {
            case 0:
                list = (List) this.items;
                if (list == null || (size = list.size()) <= 0) {
                    return 0;
                }
                return size;
            case 1:
                list = (List) this.items;
                if (list == null || (size = list.size()) <= 0) {
                    return 0;
                }
                return size;
            case 2:
                list = (List) this.items;
                if (list == null || (size = list.size()) <= 0) {
                    return 0;
                }
                return size;
            case 3:
                list = (List) this.items;
                if (list == null || (size = list.size()) <= 0) {
                    return 0;
                }
                return size;
            case 4:
                return ((ArrayList) this.auxData).size();
            case 5:
                return ((List) this.items).size();
            default:
                list = (List) this.items;
                if (list == null || list.size() < 1) {
                    return 1;
                }
                // At four or more items no placeholder slot is left, and items beyond the fourth
                // are not shown.
                if (((List) this.items).size() >= 4) {
                    return 4;
                }
                return ((List) this.items).size() + 1;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        if (this.viewType == 4 && position < ((ArrayList) this.auxData).size()) {
            return ((ListItem) ((ArrayList) this.auxData).get(position)).id;
        }
        return super.getItemId(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        switch (this.viewType) {
            case 1:
                // Type 0 is returned only when items is null or empty, and getItemCount is then 0.
                // Mode 1's onCreateViewHolder ignores the type either way.
                return (this.items == null || ((List) this.items).size() == 0) ? 0 : 1;
            case 3:
                // A position equal to the list size maps to -1, a type for which
                // onCreateViewHolder builds no holder.
                if (position == ((List) this.items).size()) {
                    return -1;
                }
                // Only an ItemListHolder (the top-three row) maps to type 1. A GameData or any
                // other object maps to type 2, the ranked detail row.
                return (((List) this.items).get(position) instanceof GameData) || !(((List) this.items).get(position) instanceof ItemListHolder) ? 2 : 1;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                if (viewHolder instanceof ImageTextHolder) {
                    ImageTextHolder imageTextHolder = (ImageTextHolder) viewHolder;
                    GameData gameData = (GameData) ((List) this.items).get(position);
                    // Glide is tied to the stored Context, so this mode needs a Context in that
                    // field.
                    Glide.with((Context) this.context).load(gameData.getIconUrl()).into(imageTextHolder.iconImage);
                    // Only a value of exactly 1 shows titleText. Any other value hides it, and
                    // GONE removes its space.
                    if (gameData.getIsX86Game() == 1) {
                        imageTextHolder.titleText.setVisibility(View.VISIBLE);
                    } else {
                        imageTextHolder.titleText.setVisibility(View.GONE);
                    }
                    // The icon takes FeeActionClickListener mode 4, distinct from the modes 0–3
                    // used by the trending rows.
                    imageTextHolder.iconImage.setOnClickListener(new FeeActionClickListener(this, gameData, 4));
                    return;
                }
                return;
            case 1:
                if (viewHolder instanceof SectionViewHolder) {
                    // Applies the app language to the stored Context before the string resources
                    // below are read.
                    LanguageHelper.setAppLanguage((Context) this.context);
                    SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
                    GameData gameData = (GameData) ((List) this.items).get(position);
                    sectionViewHolder.moreText.setText(ResUtils.getString(R.string.cuckoo_play_game));
                    // Online games keep the play text with a highlight style. Offline games get a
                    // grey style and show their online date in place of the play text.
                    if (gameData.getIsOnline()) {
                        sectionViewHolder.moreText.setBackgroundResource(R.drawable.bg_circle_play);
                        sectionViewHolder.moreText.setTextColor(ResUtils.getColor(R.color.cuckoo_color_fcc92c));
                    } else {
                        sectionViewHolder.moreText.setBackgroundResource(R.drawable.bg_circle_gray_14);
                        sectionViewHolder.moreText.setTextColor(Color.parseColor("#00D4DE"));
                        sectionViewHolder.moreText.setText(DateUtils.getDateType(gameData.getOnlineDate()));
                    }
                    // The maintenance check runs last, so a value of 1 overrides both styles above
                    // and restores the play text.
                    if (gameData.getMaintainSwitch() == 1) {
                        sectionViewHolder.moreText.setBackgroundResource(R.drawable.bg_circle_2d2e3a_15);
                        sectionViewHolder.moreText.setTextColor(Color.parseColor("#7C7D83"));
                        sectionViewHolder.moreText.setText(ResUtils.getString(R.string.cuckoo_play_game));
                    }
                    sectionViewHolder.titleText.setText(gameData.getName());
                    // HotGameClickListener mode 0 sits on the play label and mode 1 on the whole
                    // row, so the two spots can act differently.
                    sectionViewHolder.moreText.setOnClickListener(new HotGameClickListener(this, gameData, 0));
                    HotGameClickListener hotGameClickListener = new HotGameClickListener(this, gameData, 1);
                    sectionViewHolder.container.setOnClickListener(hotGameClickListener);
                    // The icon is loaded with a flag of 0, the same one every other displayImage
                    // call in this adapter passes.
                    MultiCallback.displayImage(sectionViewHolder.arrowIcon, gameData.getIconUrl(), 0);
                    return;
                }
                return;
            case 2:
                if (viewHolder instanceof ScheduleGameHolder) {
                    LanguageHelper.setAppLanguage((Context) this.context);
                    ScheduleGameHolder scheduleGameHolder = (ScheduleGameHolder) viewHolder;
                    GameData gameData = (GameData) ((List) this.items).get(position);
                    scheduleGameHolder.nameText.setText(gameData.getName());
                    MultiCallback.displayImage(scheduleGameHolder.coverImage, gameData.getCoverUrl(), 0);
                    MultiCallback.displayImage(scheduleGameHolder.iconImage, gameData.getIconUrl(), 0);
                    // Stored scores are ten times the star value. A stored 85 becomes 8.5 for both
                    // the rating bar and the score text.
                    float score = Float.valueOf(gameData.getScore()) / 10.0f;
                    scheduleGameHolder.ratingBar.setRating(score);
                    scheduleGameHolder.scoreText.setText(String.valueOf(score));
                    String playText = ResUtils.getString(R.string.cuckoo_play_game);
                    TextView playButton = scheduleGameHolder.playButton;
                    playButton.setText(playText);
                    boolean isOnline = gameData.getIsOnline();
                    // The grey drawable is the default, replaced only when the game is online.
                    int backgroundRes = R.drawable.bg_circle_gray_14;
                    if (isOnline) {
                        backgroundRes = R.drawable.bg_circle_fcc92c_fe9706_14;
                    }
                    playButton.setBackgroundResource(backgroundRes);
                    // ScheduleClickListener mode 0 covers the whole row and mode 1 only the play
                    // button.
                    ScheduleClickListener scheduleClickListener = new ScheduleClickListener(this, gameData, 0);
                    scheduleGameHolder.rootLayout.setOnClickListener(scheduleClickListener);
                    playButton.setOnClickListener(new ScheduleClickListener(this, gameData, 1));
                    return;
                }
                return;
            case 3:
                if (viewHolder instanceof TrendingDetailHolder) {
                    LanguageHelper.setAppLanguage((Context) this.context);
                    TrendingDetailHolder trendingDetailHolder = (TrendingDetailHolder) viewHolder;
                    // Detail rows in mode 3 are plain GameData entries; getItemViewType routes the
                    // ItemListHolder to the other holder.
                    GameData gameData = (GameData) ((List) this.items).get(position);
                    trendingDetailHolder.nameText.setText(gameData.getName());
                    MultiCallback.displayImage(trendingDetailHolder.iconImage, gameData.getIconUrl(), 0);
                    String playText = ResUtils.getString(R.string.cuckoo_play_game);
                    TextView startButton = trendingDetailHolder.startButton;
                    startButton.setText(playText);
                    float score = Float.valueOf(gameData.getScore()) / 10.0f;
                    trendingDetailHolder.scoreText.setText(String.valueOf(score));
                    trendingDetailHolder.ratingBar.setRating(score);
                    RecyclerView recyclerView = trendingDetailHolder.typeList;
                    // A new horizontal layout manager and HotGameTypeAdapter are made on every
                    // bind. The inner type list is rebuilt each time a row is recycled, rather
                    // than reused.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager((Context) this.context);
                    linearLayoutManager.setOrientation(0);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    HotGameTypeAdapter hotGameTypeAdapter = new HotGameTypeAdapter((Context) this.context, 1);
                    recyclerView.setAdapter(hotGameTypeAdapter);
                    // ranks 1-3 are shown in the top row
                    int rank = position + 3;
                    // With the top-three holder at position 0, position 1 holds the fourth game
                    // and shows rank 4.
                    trendingDetailHolder.rankText.setText(String.valueOf(rank));
                    hotGameTypeAdapter.setData(gameData.getGameTypeList());
                    // The start button's drawable follows the online flag, as in mode 2.
                    startButton.setBackgroundResource(gameData.getIsOnline() ? R.drawable.bg_circle_fcc92c_fe9706_14 : R.drawable.bg_circle_gray_14);
                    // FeeActionClickListener mode 0 covers the row and mode 1 the start button
                    // here. Modes 2 and 3 are the same pair in the top row.
                    FeeActionClickListener feeActionClickListener = new FeeActionClickListener(this, gameData, 0);
                    trendingDetailHolder.rootLayout.setOnClickListener(feeActionClickListener);
                    startButton.setOnClickListener(new FeeActionClickListener(this, gameData, 1));
                    return;
                } else if (viewHolder instanceof RatingGridViewHolder) {
                    RatingGridViewHolder ratingGridViewHolder = (RatingGridViewHolder) viewHolder;
                    ItemListHolder itemListHolder = (ItemListHolder) ((List) this.items).get(position);
                    // A holder with fewer than three games leaves the row unbound.
                    // addTrendingSection puts exactly three games in each holder it creates.
                    if (itemListHolder.items.size() < 3) {
                        return;
                    }
                    // Index i fills slot i of each array built in onCreateViewHolder. All those
                    // arrays have length 3, matching the three slots in the layout.
                    for (int index = 0; index < 3; index++) {
                        GameData gameData = (GameData) itemListHolder.items.get(index);
                        MultiCallback.displayImage(ratingGridViewHolder.icons[index], gameData.getIconUrl(), 0);
                        ratingGridViewHolder.names[index].setText(gameData.getName());
                        // The same tenfold scaling as the detail rows: a stored 92 shows as 9.2.
                        float score = Float.valueOf(gameData.getScore()) / 10.0f;
                        ratingGridViewHolder.ratingBars[index].setRating(score);
                        ratingGridViewHolder.scores[index].setText(String.valueOf(score));
                        ratingGridViewHolder.roots[index].setOnClickListener(new FeeActionClickListener(this, gameData, 2));
                        ratingGridViewHolder.startButtons[index].setText(ResUtils.getString(R.string.cuckoo_play_game));
                        ratingGridViewHolder.startButtons[index].setOnClickListener(new FeeActionClickListener(this, gameData, 3));
                    }
                    return;
                } else {
                    return;
                }
            case 4:
                // Mode 4 binds a thumbnail from the copied list in auxData. Mark, mask and current
                // frame are each set in both states, so recycled rows do not keep stale
                // visibility.
                PreviewItemHolder holder = (PreviewItemHolder) viewHolder;
                ListItem item = (ListItem) ((ArrayList) this.auxData).get(position);
                holder.item = item;
                PreviewSettings settings = ToastHelper.settings;
                ((ImageLoaderConfig) PreviewConfig.imageLoader).loadImage(item, holder.thumbnail, settings.fullQuality);
                if (item.marked) {
                    holder.markIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.markIcon.setVisibility(View.GONE);
                }
                // Items in the selected collection show no mask; all others get it.
                if (ToastHelper.selected().contains(item)) {
                    holder.mask.setVisibility(View.GONE);
                } else {
                    holder.mask.setVisibility(View.VISIBLE);
                }
                PreviewOverlay previewOverlay = (PreviewOverlay) this.items;
                // The overlay's current item is null when currentIndex is at or past mediaItems'
                // end, so no thumbnail shows the frame then. The comparison uses ==, by identity,
                // not equals.
                ListItem currentItem = previewOverlay.currentIndex < previewOverlay.mediaItems.size() ? (ListItem) previewOverlay.mediaItems.get(previewOverlay.currentIndex) : null;
                if (item == currentItem) {
                    holder.currentFrame.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // INVISIBLE rather than GONE keeps the frame's layout space.
                    holder.currentFrame.setVisibility(View.INVISIBLE);
                    return;
                }
            case 5:
                // Mode 5 shows one report question per row, styled by its own isSelect flag.
                PayItemHolder payItemHolder = (PayItemHolder) viewHolder;
                ReportQuestionData question = (ReportQuestionData) ((List) this.items).get(position);
                payItemHolder.contentText.setText(question.getDescription());
                if (question.isSelect()) {
                    payItemHolder.iconImage.setImageResource(R.mipmap.cuckoo_icon_charge_selected);
                    payItemHolder.contentText.setTextColor(ResUtils.getColor(R.color.cuckoo_color_f59b42));
                } else {
                    payItemHolder.iconImage.setImageResource(R.mipmap.cuckoo_icon_charge_default);
                    payItemHolder.contentText.setTextColor(ResUtils.getColor(R.color.cuckoo_color_dcdddf));
                }
                // Only the final row hides its divider. With 4 questions, that is position 3.
                if (position == ((List) this.items).size() - 1) {
                    payItemHolder.divider.setVisibility(View.GONE);
                    return;
                } else {
                    payItemHolder.divider.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                ImageRowHolder imageRowHolder = (ImageRowHolder) viewHolder;
                // Shows the placeholder (the preview-button drawable, highlight hidden) when the
                // list is missing or empty, or the position is past the data. With 2 items there
                // are 3 rows, and position 2 gets the placeholder. With 3 items, position 3 gets
                // it.
                if (this.items == null || ((List) this.items).size() < 1 || (position >= ((List) this.items).size() && ((List) this.items).size() != 4)) {
                    Glide.with(imageRowHolder.iconImage).load(R.drawable.duo_preview_button).into(imageRowHolder.iconImage);
                    imageRowHolder.highlightView.setVisibility(View.GONE);
                    return;
                }
                ListItem listItem = (ListItem) ((List) this.items).get(position);
                // Loads the item's Uri as a Drawable, with the request tied to the ImageView, and
                // shows the highlight view for real items.
                Glide.with(imageRowHolder.iconImage).as(Drawable.class).load(listItem.getUri()).into(imageRowHolder.iconImage);
                imageRowHolder.highlightView.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (this.viewType) {
            case 0:
                View recentView = LayoutInflater.from((Context) this.context).inflate(R.layout.cuckoo_item_recently_playing, viewGroup, false);
                ImageTextHolder imageTextHolder = new ImageTextHolder(recentView);
                imageTextHolder.iconImage = (ImageView) recentView.findViewById(R.id.iv_item_recently_playing_icon);
                imageTextHolder.titleText = (TextView) recentView.findViewById(R.id.iv_item_recently_playing_icon_pc);
                return imageTextHolder;
            case 1:
                View hotGameView = LayoutInflater.from((Context) this.context).inflate(R.layout.cuckoo_item_home_game4, viewGroup, false);
                SectionViewHolder sectionViewHolder = new SectionViewHolder(hotGameView);
                sectionViewHolder.container = (LinearLayout) hotGameView.findViewById(R.id.ll_item_hotgame4_root);
                sectionViewHolder.arrowIcon = (ImageView) hotGameView.findViewById(R.id.iv_item_hotgame4_icon);
                sectionViewHolder.titleText = (TextView) hotGameView.findViewById(R.id.tv_item_hotgame4_name);
                sectionViewHolder.moreText = (TextView) hotGameView.findViewById(R.id.tv_item_hotgame4_play);
                return sectionViewHolder;
            case 2:
                View scheduleView = LayoutInflater.from((Context) this.context).inflate(R.layout.cuckoo_item_game_line_game, viewGroup, false);
                ScheduleGameHolder scheduleGameHolder = new ScheduleGameHolder(scheduleView);
                scheduleGameHolder.rootLayout = (LinearLayout) scheduleView.findViewById(R.id.rl_item_launch_schedule_game_root);
                scheduleGameHolder.coverImage = (ImageView) scheduleView.findViewById(R.id.iv_item_launch_schedule_game_cover);
                scheduleGameHolder.iconImage = (ImageView) scheduleView.findViewById(R.id.iv_item_launch_schedule_game_icon);
                scheduleGameHolder.nameText = (TextView) scheduleView.findViewById(R.id.tv_item_time_line_game_name);
                scheduleGameHolder.ratingBar = (SimpleRatingBar) scheduleView.findViewById(R.id.ratingbar_item_launch_schedule_game);
                scheduleGameHolder.scoreText = (TextView) scheduleView.findViewById(R.id.tv_item_launch_schedule_score);
                scheduleGameHolder.playButton = (TextView) scheduleView.findViewById(R.id.tv_item_launch_schedule_play);
                return scheduleGameHolder;
            case 3:
                // Type 1 is the top-three row. Its six arrays line up by index with the three
                // numbered slots of the layout.
                if (type == 1) {
                    View trendingTopView = LayoutInflater.from((Context) this.context).inflate(R.layout.cuckoo_item_trending_top, viewGroup, false);
                    RatingGridViewHolder ratingGridViewHolder = new RatingGridViewHolder(trendingTopView);
                    ratingGridViewHolder.roots = new LinearLayout[3];
                    ratingGridViewHolder.icons = new ImageView[3];
                    ratingGridViewHolder.names = new TextView[3];
                    ratingGridViewHolder.startButtons = new TextView[3];
                    ratingGridViewHolder.ratingBars = new SimpleRatingBar[3];
                    ratingGridViewHolder.scores = new TextView[3];
                    ratingGridViewHolder.roots[0] = (LinearLayout) trendingTopView.findViewById(R.id.ll_item_trending_top_root_1);
                    ratingGridViewHolder.roots[1] = (LinearLayout) trendingTopView.findViewById(R.id.ll_item_trending_top_root_2);
                    ratingGridViewHolder.roots[2] = (LinearLayout) trendingTopView.findViewById(R.id.ll_item_trending_top_root_3);
                    ratingGridViewHolder.icons[0] = (ImageView) trendingTopView.findViewById(R.id.iv_item_trending_top_icon_1);
                    ratingGridViewHolder.icons[1] = (ImageView) trendingTopView.findViewById(R.id.iv_item_trending_top_icon_2);
                    ratingGridViewHolder.icons[2] = (ImageView) trendingTopView.findViewById(R.id.iv_item_trending_top_icon_3);
                    ratingGridViewHolder.names[0] = (TextView) trendingTopView.findViewById(R.id.tv_item_trending_top_name_1);
                    ratingGridViewHolder.names[1] = (TextView) trendingTopView.findViewById(R.id.tv_item_trending_top_name_2);
                    ratingGridViewHolder.names[2] = (TextView) trendingTopView.findViewById(R.id.tv_item_trending_top_name_3);
                    ratingGridViewHolder.ratingBars[0] = (SimpleRatingBar) trendingTopView.findViewById(R.id.ratingbar_item_trending_top_1);
                    ratingGridViewHolder.ratingBars[1] = (SimpleRatingBar) trendingTopView.findViewById(R.id.ratingbar_item_trending_top_2);
                    ratingGridViewHolder.ratingBars[2] = (SimpleRatingBar) trendingTopView.findViewById(R.id.ratingbar_item_trending_top_3);
                    ratingGridViewHolder.scores[0] = (TextView) trendingTopView.findViewById(R.id.tv_item_trending_top_score_1);
                    ratingGridViewHolder.scores[1] = (TextView) trendingTopView.findViewById(R.id.tv_item_trending_top_score_2);
                    ratingGridViewHolder.scores[2] = (TextView) trendingTopView.findViewById(R.id.tv_item_trending_top_score_3);
                    ratingGridViewHolder.startButtons[0] = (TextView) trendingTopView.findViewById(R.id.btn_item_trending_top_start_1);
                    ratingGridViewHolder.startButtons[1] = (TextView) trendingTopView.findViewById(R.id.btn_item_trending_top_start_2);
                    ratingGridViewHolder.startButtons[2] = (TextView) trendingTopView.findViewById(R.id.btn_item_trending_top_start_3);
                    return ratingGridViewHolder;
                } else if (type == 2) {
                    View trendingDetailView = LayoutInflater.from((Context) this.context).inflate(R.layout.cuckoo_item_trending_detail, viewGroup, false);
                    TrendingDetailHolder trendingDetailHolder = new TrendingDetailHolder(trendingDetailView);
                    trendingDetailHolder.rootLayout = (LinearLayout) trendingDetailView.findViewById(R.id.rl_item_trending_detail_root);
                    trendingDetailHolder.iconImage = (ImageView) trendingDetailView.findViewById(R.id.iv_item_trending_detail_icon);
                    trendingDetailHolder.nameText = (TextView) trendingDetailView.findViewById(R.id.tv_item_trending_detail_name);
                    trendingDetailHolder.ratingBar = (SimpleRatingBar) trendingDetailView.findViewById(R.id.ratingbar_item_trending_detail);
                    trendingDetailHolder.scoreText = (TextView) trendingDetailView.findViewById(R.id.tv_item_trending_detail_score);
                    trendingDetailHolder.typeList = (RecyclerView) trendingDetailView.findViewById(R.id.rv_item_trending_detail_type);
                    trendingDetailHolder.startButton = (TextView) trendingDetailView.findViewById(R.id.btn_item_trending_detail_start);
                    trendingDetailHolder.rankText = (TextView) trendingDetailView.findViewById(R.id.tv_item_trending_detail_no);
                    return trendingDetailHolder;
                }
                // Any other type in mode 3, such as -1, leaves the switch and reaches the null
                // return below.
                break;
            case 4:
                View previewView = ((LayoutInflater) this.context).inflate(R.layout.duo_preview_item, viewGroup, false);
                PreviewItemHolder previewHolder = new PreviewItemHolder(previewView);
                // The whole preview item is clickable through ClickActionListener mode 2, which
                // gets this adapter and the holder.
                previewHolder.itemView.setOnClickListener(new ClickActionListener(2, this, previewHolder));
                return previewHolder;
            case 5:
                View questionView = ((LayoutInflater) this.auxData).inflate(R.layout.cuckoo_item_coin_package, viewGroup, false);
                PayItemHolder payItemHolder = new PayItemHolder(questionView);
                payItemHolder.contentText = (TextView) questionView.findViewById(R.id.item_report_content);
                payItemHolder.iconImage = (ImageView) questionView.findViewById(R.id.item_report_icon);
                payItemHolder.divider = questionView.findViewById(R.id.item_line);
                payItemHolder.itemRoot = questionView.findViewById(R.id.ll_charge_item_root);
                // Only the item root takes clicks, through ClickActionListener mode 3.
                payItemHolder.itemRoot.setOnClickListener(new ClickActionListener(3, this, payItemHolder));
                return payItemHolder;
            default:
                // Uses the LayoutInflater in auxData when set, else one from the parent's
                // context.
                View rowView = (this.auxData instanceof LayoutInflater ? (LayoutInflater) this.auxData : LayoutInflater.from(viewGroup.getContext())).inflate(R.layout.duo_preview_item__row, viewGroup, false);
                ImageRowHolder imageRowHolder = new ImageRowHolder(rowView);
                imageRowHolder.iconImage = (ImageView) rowView.findViewById(R.id.duo_preview_icon);
                imageRowHolder.highlightView = rowView.findViewById(R.id.duo_preview_highlighted);
                // The highlight view takes ImageClickListener mode 0 and the icon mode 1. Both get
                // this adapter and the holder.
                imageRowHolder.highlightView.setOnClickListener(new ImageClickListener(this, imageRowHolder, 0));
                imageRowHolder.iconImage.setOnClickListener(new ImageClickListener(this, imageRowHolder, 1));
                return imageRowHolder;
        }
        return null;
    }
}
