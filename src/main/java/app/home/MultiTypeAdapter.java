/*
 * Runs one RecyclerView adapter for several lists, chosen by a mode fixed at construction. Mode 0
 * shows daily check-in rewards (CheckinBean), 1 timeline tabs (HomeTimeLineBean), 2 a ranked game
 * list (GameData), 3 recommended games (RecommendGameBean), 4 countries (CountryBean), and any
 * other mode languages (LanguageBean). The untyped items list is cast per mode when binding, and
 * selectedPosition means something different in each mode: the today row, the selected tab, a list
 * code steering badges and footer, or a selected id. Data arrives through setItems, addItems or
 * setSelectedPosition, and each of them ends with a full notifyDataSetChanged rebind.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.MultiCallback;
import app.ui.listener.CountryRowHolder;
import app.ui.listener.ItemClickListener;
import app.ui.listener.LanguageRowHolder;
import util.StringUtils;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.CheckinBean;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.HomeTimeLineBean;
import com.privilin.cloud.mobile.sdk.entity.RecommendGameBean;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.bean.CountryBean;
import com.galvolia.onetap.gp.bean.LanguageBean;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose element type depends on mode. It is null in modes 1 and 3 until setItems
     * runs, so counts check for null.
     */
    public List items;
    /**
     * Starts at -1 meaning no selection. In modes 4 and the language mode it is compared with item
     * ids, not row indices.
     */
    public int selectedPosition = -1;
    public final Context context;
    /**
     * Date text that is compared with each CheckinBean sign date, both as text and as
     * milliseconds. It must be set before setItems in mode 0.
     */
    public Object today;
    public final int mode;

    // The mode selects which kind of list this adapter serves and how its data starts out.
    public MultiTypeAdapter(Context context, int mode) {
        this.mode = mode;
        // Modes 1 and 3 leave items null and selectedPosition at its initial -1. Mode 2 starts
        // selectedPosition at 0.
        switch (mode) {
            case 1:
            case 3:
                break;
            case 2:
                items = new ArrayList<>();
                selectedPosition = 0;
                break;
            default:
                items = new ArrayList<>();
                selectedPosition = -1;
                break;
        }
        this.context = context;
    }
    // Formats a number of minutes as minutes, hours or days.
    public static String formatDuration(long game) {
        // Minutes below 60 keep the "m" form; 60 to 1439 are divided by 60 and 1440 and above by
        // 1440. Integer division drops the remainder, so 150 gives 2 with "h" and 3000 gives 2
        // with "d". Negative values take the minutes branch.
        return StringUtils.wrap("x", game < 60 ? game + "m" : game >= 60 && game < 1440 ? StringUtils.appendValue(new StringBuilder(), game / 60, "h") : StringUtils.appendValue(new StringBuilder(), game / 1440, "d"));
    }
    // Turns a yyyy-MM-dd date into MM.dd.
    public static String formatDate(String game) {
        // A null, empty or dashless value gives null, which the bind code passes straight to
        // setText.
        if (TextUtils.isEmpty(game) || !game.contains("-")) {
            return null;
        }
        String[] dateParts = game.split("-");
        // Exactly three dash-separated parts are needed; the first part is dropped and the other
        // two are joined with a dot.
        if (dateParts.length != 3) {
            return null;
        }
        return dateParts[1] + "." + dateParts[2];
    }
    /**
     * Mode 0 just returns the row chosen by setItems. The other branch casts every item to
     * HomeTimeLineBean, so it only suits the mode 1 list.
     */
    public int findDefaultPosition() {
        switch (mode) {
            case 0:
                return selectedPosition;
            default:
                int result = -1;
                // The loop does not stop at a match, so the last flagged row wins: flags at
                // indices 1 and 3 give 3. With no flag the result is -1.
                for (int index = 0; index < items.size(); index++) {
                    HomeTimeLineBean item = (HomeTimeLineBean) items.get(index);
                    if (item.getDefaultDisplay() == 1) {
                        result = index;
                    }
                }
                return result;
        }
    }
    public boolean isTodaySigned() {
        // An empty or missing list counts as signed, as does a list with no row for today.
        if (items == null || items.size() == 0) {
            return true;
        }
        // Rows are matched by converted milliseconds, so two date texts that convert to the same
        // instant both count as today.
        long todayMillis = DateUtils.getMilliseconds((String) today);
        for (int index = 0; index < items.size(); index++) {
            CheckinBean checkin = (CheckinBean) items.get(index);
            long signMillis = DateUtils.getMilliseconds(checkin.getSignDate());
            // On a match, the answer is read from the matched row.
            if (todayMillis == signMillis) {
                return checkin.getSigned() == 1;
            }
        }
        return true;
    }
    @Override
    public int getItemCount() {
        // In mode 0 an empty or null list still reports one row, so the empty-state message can
        // show. The other modes report 0 for a null list.
        switch (mode) {
            case 0:
                return (items != null && items.size() != 0) ? items.size() : 1;
            case 1:
                return items != null ? items.size() : 0;
            case 2:
                return items != null ? items.size() : 0;
            case 3:
                return items != null ? items.size() : 0;
            case 4:
                return items != null ? items.size() : 0;
            default:
                return (items != null && items.size() != 0) ? items.size() : 0;
        }
    }
    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 0:
                // Mode 0 uses type 0 for that single empty-state row and type 1 for check-in rows.
                return (items == null || items.size() == 0) ? 0 : 1;
            case 2:
                if (position == items.size()) {
                    return -1;
                }
                // When the list code is 6, every row gets type 6 rather than 1. onCreateViewHolder
                // ignores the type in mode 2, so the only effect is that RecyclerView keeps these
                // holders in a separate recycle pool.
                if (selectedPosition == 6) {
                    return 6;
                }
                return 1;
            default:
                // Modes other than 0 and 2 use a single default type.
                return super.getItemViewType(position);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                // The holder's view type decides whether this is the empty message or a check-in
                // row.
                switch (holder.getItemViewType()) {
                    case 0:
                        TextViewHolder taskHolder = (TextViewHolder) holder;
                        String taskText = ResUtils.getString(R.string.cuckoo_tasks_empty_data);
                        taskHolder.titleView.setText(taskText);
                        return;
                    case 1:
                        CheckinBean checkinItem = (CheckinBean) items.get(position);
                        BillItemViewHolder checkinHolder = (BillItemViewHolder) holder;
                        String dateText = formatDate(checkinItem.getSignDate());
                        checkinHolder.titleView.setText(dateText);
                        // The background is reset on every bind because the today branch changes
                        // it, and recycled holders would otherwise keep the red style.
                        checkinHolder.container.setBackgroundResource(R.drawable.bg_circle_ffc098_12);
                        long signMillis = DateUtils.getMilliseconds(checkinItem.getSignDate());
                        long todayMillis = DateUtils.getMilliseconds((String) today);
                        // Sign dates are ordered against today by milliseconds, and the row takes
                        // a past, today or future style.
                        if (signMillis < todayMillis) {
                            String durationText = formatDuration(checkinItem.getAwardValue());
                            checkinHolder.valueView.setText(durationText);
                            // Past days: a signed row gets plain grey text, the variant-2 icon and
                            // the "on" arrow. An unsigned row gets half-transparent grey text, the
                            // variant-3 icon and the "off" arrow.
                            if (checkinItem.getSigned() == 1) {
                                checkinHolder.titleView.setTextColor(Color.parseColor("#999999"));
                                checkinHolder.valueView.setTextColor(Color.parseColor("#999999"));
                                // An award type of 1 picks the arm icon family; any other value
                                // picks the pc family.
                                int iconRes = checkinItem.getAwardType() == 1 ? R.mipmap.cuckoo_icon_check_time_arm2 : R.mipmap.cuckoo_icon_check_time_pc2;
                                checkinHolder.iconView.setImageResource(iconRes);
                                checkinHolder.arrowView.setImageResource(R.mipmap.cuckoo_icon_check_in_on);
                            } else {
                                checkinHolder.valueView.setTextColor(Color.parseColor("#80999999"));
                                checkinHolder.titleView.setTextColor(Color.parseColor("#80999999"));
                                int iconRes = checkinItem.getAwardType() == 1 ? R.mipmap.cuckoo_icon_check_time_arm3 : R.mipmap.cuckoo_icon_check_time_pc3;
                                checkinHolder.iconView.setImageResource(iconRes);
                                checkinHolder.arrowView.setImageResource(R.mipmap.cuckoo_icon_check_in_off);
                            }
                        } else if (signMillis == todayMillis) {
                            checkinHolder.titleView.setText(ResUtils.getString(R.string.cuckoo_rewards_today));
                            checkinHolder.container.setBackgroundResource(R.drawable.bg_circle_ff637d_12);
                            checkinHolder.titleView.setTextColor(Color.parseColor("#FA3959"));
                            int arrowRes = checkinItem.getSigned() == 1 ? R.mipmap.cuckoo_icon_check_in_on : R.mipmap.cuckoo_icon_check_in_unlock;
                            checkinHolder.arrowView.setImageResource(arrowRes);
                            String durationText = formatDuration(checkinItem.getAwardValue());
                            checkinHolder.valueView.setText(durationText);
                            checkinHolder.valueView.setTextColor(Color.parseColor("#FA3959"));
                            int iconRes = checkinItem.getAwardType() == 1 ? R.mipmap.cuckoo_icon_check_time_arm1 : R.mipmap.cuckoo_icon_check_time_pc1;
                            checkinHolder.iconView.setImageResource(iconRes);
                        } else if (signMillis > todayMillis) {
                            checkinHolder.container.setBackgroundResource(R.drawable.bg_circle_ffc098_12);
                            String durationText = formatDuration(checkinItem.getAwardValue());
                            checkinHolder.valueView.setText(durationText);
                            String color;
                            int iconRes;
                            int arrowRes;
                            if (checkinItem.getAwardType() == 1) {
                                iconRes = R.mipmap.cuckoo_icon_check_time_arm1;
                                color = "#FF9132";
                            } else {
                                iconRes = R.mipmap.cuckoo_icon_check_time_pc1;
                                color = "#3B92FC";
                            }
                            checkinHolder.iconView.setImageResource(iconRes);
                            checkinHolder.valueView.setTextColor(Color.parseColor(color));
                            checkinHolder.titleView.setText(formatDate(checkinItem.getSignDate()));
                            checkinHolder.titleView.setTextColor(Color.parseColor("#999999"));
                            arrowRes = R.mipmap.cuckoo_icon_check_in_lock;
                            checkinHolder.arrowView.setImageResource(arrowRes);
                        }
                        break;
                }
                break;
            case 1:
                if (holder instanceof HotListViewHolder) {
                    // The app language is applied to the context before the row's texts are filled
                    // in.
                    LanguageHelper.setAppLanguage(context);
                    HotListViewHolder hotHolder = (HotListViewHolder) holder;
                    HomeTimeLineBean item = (HomeTimeLineBean) items.get(position);
                    hotHolder.scoreView.setText(item.getWeekAbbr());
                    String timeText = DateUtils.getDateType(item.getOnlineDate());
                    hotHolder.timeView.setText(timeText);
                    // Mode 1 starts with no selection, so the first bind asks findDefaultPosition.
                    // If no row is flagged the value stays -1 and the scan runs again on later
                    // binds.
                    if (selectedPosition < 0) {
                        selectedPosition = findDefaultPosition();
                    }
                    // The selected tab is drawn in teal and every other tab in translucent white.
                    boolean isSelected = selectedPosition == position;
                    int color = isSelected ? R.color.cuckoo_color_00AFB7 : R.color.cuckoo_white_90;
                    hotHolder.scoreView.setTextColor(ResUtils.getColor(color));
                    hotHolder.timeView.setTextColor(ResUtils.getColor(color));
                    MultiActionClickListener action = new MultiActionClickListener(this, position, item, 2);
                    hotHolder.rootLayout.setOnClickListener(action);
                }
                break;
            case 2:
                if (holder instanceof HotGameViewHolder) {
                    LanguageHelper.setAppLanguage(context);
                    HotGameViewHolder gameHolder = (HotGameViewHolder) holder;
                    GameData item = (GameData) items.get(position);
                    gameHolder.nameView.setText(item.getName());
                    MultiCallback.displayImage(gameHolder.iconView, item.getIconUrl(), 0);
                    String startText = ResUtils.getString(R.string.cuckoo_play_game);
                    gameHolder.startView.setText(startText);
                    // The stored score is shown divided by ten, so 85 shows as 8.5.
                    float score = Float.valueOf(item.getScore()) / 10.0f;
                    gameHolder.scoreView.setText(String.valueOf(score));
                    gameHolder.startView.setText(ResUtils.getString(R.string.cuckoo_play_game));
                    // List codes 1, 2 and 5 show ranking marks. The first three rows get medal
                    // images and the rest a plain number.
                    if (selectedPosition == 1 || selectedPosition == 2 || selectedPosition == 5) {
                        gameHolder.coverLayout.setVisibility(View.VISIBLE);
                        switch (position) {
                            case 0:
                                gameHolder.coverView.setVisibility(View.VISIBLE);
                                gameHolder.coverView.setImageResource(R.mipmap.cuckoo_icon_ranking_no_1);
                                gameHolder.detailView.setText("");
                                break;
                            case 1:
                                gameHolder.coverView.setVisibility(View.VISIBLE);
                                gameHolder.coverView.setImageResource(R.mipmap.cuckoo_icon_ranking_no_2);
                                gameHolder.detailView.setText("");
                                break;
                            case 2:
                                gameHolder.coverView.setVisibility(View.VISIBLE);
                                gameHolder.coverView.setImageResource(R.mipmap.cuckoo_icon_ranking_no_3);
                                gameHolder.detailView.setText("");
                                break;
                            default:
                                gameHolder.coverView.setVisibility(View.GONE);
                                // Positions count from zero, so position 3 shows "4".
                                gameHolder.detailView.setText(String.valueOf(position + 1));
                                break;
                        }
                    } else {
                        gameHolder.coverLayout.setVisibility(View.GONE);
                    }
                    // A new horizontal layout manager and type adapter are built on every bind for
                    // the row's nested list of game types.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    gameHolder.typeList.setLayoutManager(layoutManager);
                    HotGameTypeAdapter typeAdapter = new HotGameTypeAdapter(context, 1);
                    gameHolder.typeList.setAdapter(typeAdapter);
                    typeAdapter.setData(item.getGameTypeList());
                    // List code 8 hides the footer area for every row.
                    if (selectedPosition == 8) {
                        gameHolder.footerLayout.setVisibility(View.GONE);
                    } else {
                        gameHolder.footerLayout.setVisibility(View.VISIBLE);
                    }
                    // Online games get the yellow play style. Offline games get a grey button
                    // whose text is replaced by the online date.
                    if (item.getIsOnline()) {
                        gameHolder.startView.setBackgroundResource(R.drawable.bg_circle_fcc92c_18);
                        gameHolder.startView.setTextColor(ResUtils.getColor(R.color.cuckoo_color_fcc92c));
                    } else {
                        gameHolder.startView.setBackgroundResource(R.drawable.bg_circle_gray_18);
                        gameHolder.startView.setTextColor(Color.parseColor("#00D4DE"));
                        gameHolder.startView.setText(DateUtils.getDateType(item.getOnlineDate()));
                    }
                    // This check runs after the online styling, so a game under maintenance always
                    // ends with the dark style and the play label, whatever its online state.
                    if (item.getMaintainSwitch() == 1) {
                        gameHolder.startView.setBackgroundResource(R.drawable.bg_circle_2d2e3a_18);
                        gameHolder.startView.setTextColor(Color.parseColor("#7C7D83"));
                        gameHolder.startView.setText(ResUtils.getString(R.string.cuckoo_play_game));
                    }
                    // The whole row and the start button get separate listeners, told apart by the
                    // last argument, 0 or 1.
                    GameItemClickListener itemClick = new GameItemClickListener(this, item, 0);
                    gameHolder.rootLayout.setOnClickListener(itemClick);
                    GameItemClickListener startClick = new GameItemClickListener(this, item, 1);
                    gameHolder.startView.setOnClickListener(startClick);
                }
                break;
            case 3:
                if (holder instanceof PanelHolder) {
                    RecommendGameBean gameItem = (RecommendGameBean) items.get(position);
                    PanelHolder panelHolder = (PanelHolder) holder;
                    panelHolder.title.setText(gameItem.getName());
                    // The image load is skipped when the icon is null.
                    if (gameItem.getIcon() != null) {
                        String iconUrl = gameItem.getIcon();
                        MultiCallback.displayImage(panelHolder.icon, iconUrl, 0);
                    }
                    MultiActionClickListener rootClick = new MultiActionClickListener(this, position, gameItem, 5);
                    panelHolder.container.setOnClickListener(rootClick);
                    String buttonText = ResUtils.getString(R.string.cuckoo_add_to_cloud);
                    panelHolder.subtitle.setText(buttonText);
                    // Tapping the row and tapping the add-to-cloud text go to different listeners.
                    HomeClickListener subClick = new HomeClickListener(this, gameItem, 3);
                    panelHolder.subtitle.setOnClickListener(subClick);
                }
                break;
            case 4:
                CountryBean countryBean = (CountryBean) items.get(position);
                CountryRowHolder countryHolder = (CountryRowHolder) holder;
                countryHolder.title.setText(countryBean.getNodeName());
                // The check mark is shown when the country's id equals selectedPosition, so that
                // field holds an id here, not a row index.
                if (countryBean.getId() == selectedPosition) {
                    countryHolder.icon.setVisibility(View.VISIBLE);
                } else {
                    countryHolder.icon.setVisibility(View.GONE);
                }
                ItemClickListener countryClick = new ItemClickListener(this, countryBean, position);
                countryHolder.layout.setOnClickListener(countryClick);
                break;
            default:
                LanguageBean languageItem = (LanguageBean) items.get(position);
                LanguageRowHolder rowHolder = (LanguageRowHolder) holder;
                // Titles come from fixed string resources chosen by row position 0 to 13, not from
                // the LanguageBean. Rows past 13 get no title set here.
                switch (position) {
                    case 0:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_0));
                        break;
                    case 1:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_1));
                        break;
                    case 2:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_2));
                        break;
                    case 3:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_3));
                        break;
                    case 4:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_4));
                        break;
                    case 5:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_5));
                        break;
                    case 6:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_6));
                        break;
                    case 7:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_7));
                        break;
                    case 8:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_8));
                        break;
                    case 9:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_9));
                        break;
                    case 10:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_10));
                        break;
                    case 11:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_11));
                        break;
                    case 12:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_12));
                        break;
                    case 13:
                        rowHolder.title.setText(JysApp.instance.getString(R.string.jys_language_13));
                        break;
                }
                if (languageItem.getId() == selectedPosition) {
                    rowHolder.icon.setVisibility(View.VISIBLE);
                } else {
                    rowHolder.icon.setVisibility(View.GONE);
                }
                // The argument order (position, item) differs from the country row's (item,
                // position) and selects another constructor.
                rowHolder.layout.setOnClickListener(new ItemClickListener(this, position, languageItem));
                break;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (mode) {
            case 0:
                RecyclerView.ViewHolder holder0 = null;
                // Only types 0 and 1 come from getItemViewType in mode 0; for any other type the
                // method would return null.
                switch (viewType) {
                    case 0:
                        view = LayoutInflater.from(context).inflate(R.layout.cuckoo_fragment_task_empty, parent, false);
                        TextViewHolder emptyHolder = new TextViewHolder(view);
                        TextView textView = view.findViewById(R.id.tv_task_empty);
                        emptyHolder.titleView = textView;
                        holder0 = emptyHolder;
                        break;
                    case 1:
                        view = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_checkin, parent, false);
                        BillItemViewHolder checkinHolder = new BillItemViewHolder(view);
                        checkinHolder.titleView = view.findViewById(R.id.cuckoo_item_checkin_date);
                        checkinHolder.iconView = view.findViewById(R.id.cuckoo_item_checkin_img);
                        checkinHolder.valueView = view.findViewById(R.id.cuckoo_item_checkin_award);
                        checkinHolder.arrowView = view.findViewById(R.id.cuckoo_item_checkin_img_status);
                        checkinHolder.container = view.findViewById(R.id.ll_checkin_root);
                        holder0 = checkinHolder;
                        break;
                }
                return holder0;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_home_time, parent, false);
                HotListViewHolder historyHolder = new HotListViewHolder(view);
                historyHolder.rootLayout = view.findViewById(R.id.rl_history_root);
                historyHolder.scoreView = view.findViewById(R.id.tv_item_home_time_name);
                historyHolder.timeView = view.findViewById(R.id.tv_item_home_time_mounth);
                return historyHolder;
            case 2:
                // Both type 1 and type 6 in mode 2 inflate this same ranking layout.
                view = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_ranking_list_detail, parent, false);
                HotGameViewHolder gameHolder = new HotGameViewHolder(view);
                gameHolder.rootLayout = view.findViewById(R.id.rl_item_ranking_list_detail_root);
                gameHolder.iconView = view.findViewById(R.id.iv_item_ranking_list_detail_icon);
                gameHolder.nameView = view.findViewById(R.id.tv_item_ranking_list_detail_name);
                gameHolder.scoreView = view.findViewById(R.id.tv_item_ranking_list_detail_score);
                gameHolder.typeList = view.findViewById(R.id.rv_item_ranking_list_detail_type);
                gameHolder.startView = view.findViewById(R.id.btn_item_ranking_list_detail_start);
                gameHolder.detailView = view.findViewById(R.id.tv_item_ranking_list_no);
                gameHolder.coverLayout = view.findViewById(R.id.rl_item_ranking_list_no);
                gameHolder.coverView = view.findViewById(R.id.iv_item_ranking_list_no);
                gameHolder.footerLayout = view.findViewById(R.id.ll_item_ranking_list_star);
                return gameHolder;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_recommend_game, parent, false);
                PanelHolder panelHolder = new PanelHolder(view);
                panelHolder.title = view.findViewById(R.id.cuckoo_adapter_recommend_name);
                panelHolder.container = view.findViewById(R.id.cuckoo_adapter_recommend_root);
                panelHolder.icon = view.findViewById(R.id.cuckoo_adapter_recommend_icom);
                panelHolder.subtitle = view.findViewById(R.id.cuckoo_adapter_recommend_select);
                return panelHolder;
            case 4:
                // Countries and languages share one row layout and differ only in the holder
                // class.
                view = LayoutInflater.from(context).inflate(R.layout.item_country_language, parent, false);
                CountryRowHolder countryHolder = new CountryRowHolder(view);
                countryHolder.layout = view.findViewById(R.id.rl_country_language_item);
                countryHolder.title = view.findViewById(R.id.tv_country_language_name);
                countryHolder.icon = view.findViewById(R.id.iv_country_language_check);
                ImageView actionIcon = view.findViewById(R.id.iv_country_language_lock);
                return countryHolder;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_country_language, parent, false);
                LanguageRowHolder languageHolder = new LanguageRowHolder(view);
                languageHolder.layout = view.findViewById(R.id.rl_country_language_item);
                languageHolder.title = view.findViewById(R.id.tv_country_language_name);
                languageHolder.icon = view.findViewById(R.id.iv_country_language_check);
                ImageView lockIcon = view.findViewById(R.id.iv_country_language_lock);
                return languageHolder;
        }
    }
    /**
     * items must already be a list. The constructor makes one in mode 2, mode 0 and the language
     * mode, but not in modes 1 and 3.
     */
    public void addItems(int type, int position, List data) {
        // Type 1 replaces the content; any other type appends to what is already there.
        if (type == 1 && items.size() > 0) {
            items.clear();
        }
        // In mode 2 the value passed here is the list code that getItemViewType and
        // onBindViewHolder check.
        selectedPosition = position;
        items.addAll(data);
        LogsAux.d("--data--" + items);
        notifyDataSetChanged();
    }
    /**
     * Every branch keeps the caller's list itself, so later changes to that list show up once the
     * adapter is notified.
     */
    public void setItems(List data) {
        switch (mode) {
            case 0:
                items = data;
                int todayIndex = 0;
                // Today's row is found by exact text equality with today, unlike the millisecond
                // comparison used elsewhere. The last match wins, and with no match the first row,
                // index 0, is used.
                for (int index = 0; index < items.size(); index++) {
                    CheckinBean checkin = (CheckinBean) items.get(index);
                    if (TextUtils.equals(checkin.getSignDate(), (String) today)) {
                        todayIndex = index;
                    }
                }
                selectedPosition = todayIndex;
                notifyDataSetChanged();
                break;
            case 1:
                items = data;
                LogsAux.d("--data--" + items);
                notifyDataSetChanged();
                break;
            case 4:
                items = data;
                notifyDataSetChanged();
                break;
            default:
                items = data;
                notifyDataSetChanged();
                break;
        }
    }
    /**
     * Both branches do the same thing: store the value and rebind every row, so the check marks or
     * highlights move.
     */
    public void setSelectedPosition(int position) {
        switch (mode) {
            case 4:
                selectedPosition = position;
                notifyDataSetChanged();
                break;
            default:
                selectedPosition = position;
                notifyDataSetChanged();
                break;
        }
    }
}
