/*
 * Feeds a RecyclerView home screen from one mixed list that holds game entries, ranking groups,
 * native ads and a banner bean, picking a row layout for each element. Callers grow the list with
 * appendGames, which records where the new batch begins and advances the page counter. They may
 * then call insertNativeAds to splice ads into that batch at a fixed spacing. getItemViewType
 * turns each element into a numeric view type, onCreateViewHolder inflates and wires the holder
 * for that number, and onBindViewHolder fills it by checking the holder's class. Binding also
 * reads shared singletons for draw info, switches, rewarded ads and daily-task state, so those
 * caches decide what the shortcut row shows.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.DrawInfoBean;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.HomeBannerBean;
import com.privilin.cloud.mobile.sdk.entity.RankingListBean;
import com.privilin.cloud.mobile.sdk.entity.SigninActivityBean;
import com.privilin.cloud.mobile.sdk.entity.SwitchBean;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.extra.indicator.RectangleIndicator;
import com.privilin.extra.widgets.Banner;

import analytics.ReportUtil;
import ads2.RewardedAdManager;
import app.callback5.GameActionHandler;
import app.data.HomeCache;
import app.data.SwitchCache;
import app.data.UserCache;
import app.savedstate.GenericClickListener;
import image.GlideRequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * State lives in public fields that binding reads at bind time. Changing isLoading or homeBanner
 * therefore only affects rows bound afterwards, unless those rows are notified again.
 */
public final class HomeAdapter extends RecyclerView.Adapter {
    public GameActionHandler clickListener;
    public Context context;
    /**
     * Banner data for the view type 12 row. While it is null, binding that row leaves the holder
     * untouched.
     */
    public HomeBannerBean homeBanner;
    public boolean hasHeader;
    /**
     * Raw list mixing GameData, RankingListBean, NativeAd and HomeBannerBean elements.
     * getItemViewType dispatches on each element's runtime class, and ads are inserted into this
     * same list in place.
     */
    public ArrayList items;
    /**
     * Chooses the footer text: the loading-more string while true, the bottom-line string
     * otherwise.
     */
    public boolean isLoading;
    public boolean isRefreshing;
    /**
     * Counts appendGames calls. insertNativeAds starts at index 3 while it is still 0 and
     * otherwise offsets from batchStart.
     */
    public int page;
    /**
     * List size just before the latest appendGames, which is the index of that batch's first
     * element.
     */
    public int batchStart;
    /**
     * Size of the ad list passed to the last insertNativeAds call; it caps how many ads that call
     * places.
     */
    public int nativeAdCount;
    /**
     * Set to true once BaseEvent 4131 has been posted from the shortcut row, so the event goes out
     * at most once per adapter instance. Nothing shown resets it.
     */
    public boolean hasPostedEvent;

    /**
     * The list starts empty, so getItemCount reports 0 until appendGames runs.
     */
    public HomeAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    // Places one native ad after every three items of the latest batch, until the ads run out.
    public final void insertNativeAds(ArrayList nativeAds) {
        this.nativeAdCount = nativeAds.size();
        // Index 3 puts the first ad after three existing items. For a later batch, the same offset
        // is applied from the batch's first index.
        int start = this.page == 0 ? 3 : this.batchStart + 3;
        int index = 0;
        // The stride is 4 because each insert shifts the list by one: after an ad lands at i, the
        // next three original items sit at i+1 to i+3. The bound is re-read on every pass, so it
        // grows with each insert. Example: page 1, batchStart 20, size 30, two ads. Ads go to 23
        // (size 31) and 27 (size 32); at i 31 the index reaches 2 and the method returns.
        for (int i = start; i < this.items.size(); i += 4, index++) {
            LogsAux.e("add ad addAd pos:" + i + "," + "count:" + index + "," + "page:" + this.page + "," + "size:" + this.batchStart + "," + "nativeAds.size:" + this.nativeAdCount);
            // An empty ad list returns on the first pass. Once every ad is placed the method
            // returns even if slots remain, and when slots run out first the leftover ads are
            // never inserted.
            if (index < this.nativeAdCount) {
                this.items.add(i, nativeAds.get(index));
                // Each insert is announced on its own, so RecyclerView shifts the following rows
                // instead of redrawing the whole list.
                this.notifyItemInserted(i);
            } else {
                return;
            }
        }
    }

    /**
     * Appends one batch to the end of the list. When bl is true, a GameData with list type 16 is
     * put at the front of the caller's own list, which changes it and gives the batch a title row.
     * The notified range counts that header, so 10 games plus the header notify 11 rows starting
     * at the old size.
     */
    public final void appendGames(List games, boolean bl) {
        this.batchStart = this.items.size();
        if (bl) {
            GameData gameData = new GameData();
            gameData.setListType(16);
            games.add(0, gameData);
        }
        this.items.addAll(games);
        this.notifyItemRangeInserted(this.batchStart, games.size());
        // The counter is raised after the insert, so the first batch leaves page at 1.
        this.page++;
    }

    @Override
    public int getItemCount() {
        var list = this.items;
        // A null list and an empty list both report zero rows.
        return list != null && !list.isEmpty() ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int i) {
        var list = this.items;
        // A position equal to the list size gets type 5, the number also used for native ads. This
        // check runs before the list is read, so it never indexes past the end.
        if (i == this.items.size()) {
            return 5;
        }
        if (list.get(i) instanceof GameData) {
            var bean = (GameData)list.get(i);
            // GameData list types 1 to 4 and any unlisted value share the game card type 2. Types
            // 6 to 10, 15 and 16 pass through as their own numbers. Type 6 has no holder branch,
            // so it falls to the footer in onCreateViewHolder.
            return switch (bean.getListType()) {
                case 1, 2, 3, 4 -> 2;
                case 15 -> 15;
                case 16 -> 16;
                case 6 -> 6;
                case 7 -> 7;
                case 8 -> 8;
                case 9 -> 9;
                case 10 -> 10;
                default -> 2;
            };
        }
        // Ranking groups map to 11, native ads to 5 and banner beans to 12. Any other class falls
        // back to the game card type 2.
        if (list.get(i) instanceof RankingListBean) {
            return 11;
        } else if (list.get(i) instanceof NativeAd) {
            return 5;
        }

        return list.get(i) instanceof HomeBannerBean ? 12 : 2;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GameCardHolder) {
            GameCardHolder binding = (GameCardHolder) holder;
            GameData bean = (GameData) this.items.get(position);
            binding.nameText.setText(bean.getName());
            Glide.with(this.context).load(bean.getIconUrl()).into(binding.iconImage);

            ((RequestBuilder) Glide.with(this.context).load(bean.getCoverUrl()).placeholder(R.mipmap.cuckoo_home_item_holder)).into(binding.coverImage);
            // The stored score is divided by 10 for display, so 85 shows as 8.5.
            float f = Float.valueOf(bean.getScore()) / 10.0f;
            binding.scoreText.setText(String.valueOf(f));
            // The play label is set first so the online branch keeps it. Only the offline branch
            // replaces it with a date.
            binding.startButton.setText(ResUtils.getString(R.string.cuckoo_play_game));
            // A fresh horizontal layout manager and type-chip adapter (mode 1) are made on every
            // bind, so a recycled holder never keeps the previous game's chips.
            final LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this.context);
            linearLayoutManager1.setOrientation(0);
            binding.typeRecyclerView.setLayoutManager(linearLayoutManager1);
            HotGameTypeAdapter gameTypeAdapter = new HotGameTypeAdapter(this.context, 1);
            binding.typeRecyclerView.setAdapter(gameTypeAdapter);
            gameTypeAdapter.setData(bean.getGameTypeList());
            // Maintenance (switch value 1) wins over the online state: the button gets the muted
            // style and the play label even for games not yet online.
            if (bean.getMaintainSwitch() == 1) {
                binding.startButton.setBackgroundResource(R.drawable.bg_circle_2d2e3a_18);
                binding.startButton.setTextColor(Color.parseColor("#7C7D83"));
                binding.startButton.setText(ResUtils.getString(R.string.cuckoo_play_game));
            } else {
                if (bean.getIsOnline()) {
                    binding.startButton.setBackgroundResource(R.drawable.bg_circle_play_18);
                    binding.startButton.setTextColor(ResUtils.getColor(R.color.cuckoo_color_fcc92c));
                } else {
                    binding.startButton.setBackgroundResource(R.drawable.bg_circle_gray_18);
                    binding.startButton.setTextColor(Color.parseColor("#00D4DE"));
                    binding.startButton.setText(DateUtils.getDateType(bean.getOnlineDate()));
                }
            }
            // The button and the whole row share one listener class, told apart by modes 0 and 1.
            // The panel row further down uses modes 2 and 3.
            binding.startButton.setOnClickListener(new GameItemClickListener2(this, bean, 0));
            binding.rootLayout.setOnClickListener(new GameItemClickListener2(this, bean, 1));
        } else if (holder instanceof HotGameListHolder) {
            HotGameListHolder binding2 = (HotGameListHolder) holder;
            RankingListBean bean2 = (RankingListBean) this.items.get(position);
            // The most-played title is the default and stays for any list type other than 1, 2, 5
            // and 6.
            binding2.titleText.setText(ResUtils.getString(R.string.cuckoo_onetap_most_played));
            switch (bean2.getListType()) {
                case 1: {
                    binding2.titleText.setText(ResUtils.getString(R.string.cuckoo_onetap_most_played));
                    break;
                }
                case 2: {
                    binding2.titleText.setText(ResUtils.getString(R.string.cuckoo_onetap_latest));
                    break;
                }
                case 5: {
                    binding2.titleText.setText(ResUtils.getString(R.string.cuckoo_onetap_trending));
                    break;
                }
                case 6: {
                    binding2.titleText.setText(ResUtils.getString(R.string.cuckoo_onetap_coming));
                    break;
                }
            }
            ArrayList<GameData> gameList = bean2.getGameList();
            int listType = bean2.getListType();
            // Reuses the rank adapter built with the holder and overwrites its games and display
            // mode. It then refreshes the whole adapter, because after recycling the list may be
            // entirely different.
            GameRankAdapter adapter = binding2.rankAdapter;
            adapter.games = gameList;
            adapter.displayMode = listType;
            adapter.notifyDataSetChanged();
            adapter.itemListener = new GameItemListener(this, bean2);
            binding2.moreImage.setOnClickListener(new HomeClickListener(this, bean2, 1));
            // setOnScrollListener keeps a single listener, so rebinding replaces the previous
            // group's listener instead of stacking another.
            binding2.recyclerView.setOnScrollListener(new com.google.android.material.datepicker.i_2(this, 1, binding2, bean2));
        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder binding3 = (NativeAdViewHolder) holder;
            NativeAd nativeAd = (NativeAd) this.items.get(position);
            NativeAdView adView = binding3.nativeAdView;
            // Every asset view is registered on the NativeAdView and filled before setNativeAd,
            // which is called last.
            adView.setMediaView(binding3.mediaView);
            adView.setHeadlineView(binding3.headlineView);
            adView.setCallToActionView(binding3.callToActionView);
            adView.setIconView(binding3.iconView);
            adView.setStarRatingView(binding3.starRatingView);
            adView.setAdvertiserView(binding3.advertiserView);
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

            // Optional assets are hidden when the ad lacks them and made visible otherwise,
            // because a recycled view may have hidden them for an earlier ad.
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            // With no advertiser name, the advertiser field falls back to the star rating as text,
            // so a rating of 4.5 shows "4.5". With neither value the field is hidden.
            if (nativeAd.getAdvertiser() == null) {
                if (nativeAd.getStarRating() == null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getStarRating().floatValue() + "");
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(nativeAd);
            // The controller is read only when media content exists, and callbacks are attached
            // only for video media, so vc is non-null whenever it is used.
            VideoController vc = nativeAd.getMediaContent() != null ? nativeAd.getMediaContent().getVideoController() : null;
            if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new VideoEndCallback());
            }
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder binding5 = (TitleViewHolder) holder;
            // Title row for the list-type 16 header added by appendGames; it carries no per-item
            // data.
            binding5.titleText.setText(ResUtils.getString(R.string.cuckoo_home_recomemd_title));
        } else if (holder instanceof IconTextHolder) {
            IconTextHolder binding6 = (IconTextHolder) holder;
            binding6.titleText.setText(ResUtils.getString(R.string.cuckoo_onetap_editor));
            // The more button uses the generic listener with mode 10.
            binding6.moreImage.setOnClickListener(new GenericClickListener(this, 10));
        } else if (holder instanceof CheckinPanelHolder) {
            CheckinPanelHolder binding7 = (CheckinPanelHolder) holder;
            // Uses the same GameData fields as the game card but a smaller layout, and its chips
            // use adapter mode 2.
            GameData bean3 = (GameData) this.items.get(position);
            final LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this.context);
            linearLayoutManager2.setOrientation(0);
            binding7.typeRecyclerView.setLayoutManager(linearLayoutManager2);
            HotGameTypeAdapter gameTypeAdapter2 = new HotGameTypeAdapter(this.context, 2);
            binding7.typeRecyclerView.setAdapter(gameTypeAdapter2);
            gameTypeAdapter2.setData(bean3.getGameTypeList());
            Glide.with(this.context).load(bean3.getIconUrl()).into(binding7.iconImage);
            binding7.nameText.setText(bean3.getName());
            binding7.startButton.setText(ResUtils.getString(R.string.cuckoo_play_game));
            // Unlike the card above, online state is applied first and the maintenance check then
            // overwrites style and label. The order differs, but maintenance still takes
            // precedence.
            if (bean3.getIsOnline()) {
                binding7.startButton.setBackgroundResource(R.drawable.bg_circle_play);
                binding7.startButton.setTextColor(ResUtils.getColor(R.color.cuckoo_color_fcc92c));
            } else {
                binding7.startButton.setBackgroundResource(R.drawable.bg_circle_gray_14);
                binding7.startButton.setTextColor(Color.parseColor("#00D4DE"));
                binding7.startButton.setText(DateUtils.getDateType(bean3.getOnlineDate()));
            }
            if (bean3.getMaintainSwitch() == 1) {
                binding7.startButton.setBackgroundResource(R.drawable.bg_circle_2d2e3a_15);
                binding7.startButton.setTextColor(Color.parseColor("#7C7D83"));
                binding7.startButton.setText(ResUtils.getString(R.string.cuckoo_play_game));
            }
            binding7.startButton.setOnClickListener(new GameItemClickListener2(this, bean3, 2));
            binding7.rootLayout.setOnClickListener(new GameItemClickListener2(this, bean3, 3));
        } else if (holder instanceof XlensAdHolder) {
            XlensAdHolder binding8 = (XlensAdHolder) holder;
            // Event 1030 is reported on every bind, so scrolling this row off screen and back
            // reports it again.
            ReportUtil.reportEventCode(1030);
            Glide.with(this.context).load(R.mipmap.xlens_image).into(binding8.xlensImage);
            Glide.with(this.context).load(R.mipmap.xlens_logo).into(binding8.xlensLogo);
            // Both promo rows use the same listener class: mode 0 here and mode 1 for the app
            // image.
            binding8.downloadView.setOnClickListener(new TrendingClickListener(this, 0));
        } else if (holder instanceof IconHolder) {
            IconHolder binding9 = (IconHolder) holder;
            Glide.with(this.context).load(R.mipmap.app_banner).into(binding9.appImage);
            binding9.appImage.setOnClickListener(new TrendingClickListener(this, 1));
        } else if (holder instanceof BannerHolder) {
            BannerHolder binding10 = (BannerHolder) holder;
            // A new banner adapter and indicator are attached on every bind with the current
            // banner data. Glide's RoundedCorners(30) rounds the images with a 30-pixel radius.
            if (!(this.homeBanner == null)) {
                HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(R.layout.cuckoo_adapter_banner);
                bannerAdapter.context = this.context;
                LogsAux.d("HomeBannerAdapter" + bannerAdapter);
                bannerAdapter.imageOptions = (GlideRequestOptions) new GlideRequestOptions().applyTransform(new RoundedCorners(30), true);
                bannerAdapter.setNewInstance(this.homeBanner.getDataBeans());
                binding10.banner.setAdapter(bannerAdapter);
                Banner banner2 = binding10.banner;
                Context context = banner2.getContext();
                RectangleIndicator rectangleIndicator = new RectangleIndicator(context);
                banner2.setIndicator(rectangleIndicator);
            }
        } else if (holder instanceof JingangViewHolder) {
            JingangViewHolder binding = (JingangViewHolder) holder;
            // The draw entry shows only when draw info exists and asks to be shown; a missing bean
            // hides it.
            DrawInfoBean drawInfoBean = UserCache.instance.drawInfo;
            if (drawInfoBean != null) {
                if (drawInfoBean.getIsShow()) {
                    binding.drawImage.setVisibility(View.VISIBLE);
                    binding.drawTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.drawImage.setVisibility(View.GONE);
                    binding.drawTitle.setVisibility(View.GONE);
                }
            } else {
                binding.drawImage.setVisibility(View.GONE);
                binding.drawTitle.setVisibility(View.GONE);
            }
            SwitchBean switchBean = SwitchCache.instance.getSwitchBean();
            // The ad entry needs a switch bean, the fixed-ad switch set to 1 and a successful
            // tryShowRewardedAd call. A null switch bean hides all three ad
            // views.
            if (switchBean != null && switchBean.getDictionary().getHomepageFixedAdSwitch() == 1 && RewardedAdManager.getInstance().tryShowRewardedAd()) {
                binding.adImage.setVisibility(View.VISIBLE);
                binding.adTitle.setVisibility(View.VISIBLE);
                binding.adShowTimeLayout.setVisibility(View.VISIBLE);
                // Below the maximum reward count, the countdown is hidden again right after being
                // made visible. At or above the maximum, it shows the remaining time formatted
                // from adCounter.
                RewardedAdManager ad2 = RewardedAdManager.getInstance();
                if (ad2.rewardCount < ad2.maxRewardCount) {
                    binding.adShowTimeLayout.setVisibility(View.GONE);
                } else {
                    binding.adShowTimeLayout.setVisibility(View.VISIBLE);
                    String seconds = DateUtils.changeSeconds(RewardedAdManager.getInstance().adCounter);
                    binding.adShowTime.setText(seconds);
                    // The event is posted on the first bind that reaches the limit; later binds
                    // only refresh the countdown text.
                    if (!this.hasPostedEvent) {
                        var event = new BaseEvent(4131);
                        CEventBus.getDefault().post(event);
                        this.hasPostedEvent = true;
                    }
                }
            } else {
                binding.adImage.setVisibility(View.GONE);
                binding.adTitle.setVisibility(View.GONE);
                binding.adShowTimeLayout.setVisibility(View.GONE);
            }
            HomeCache cache = HomeCache.instance;
            // The red dot stays visible until HomeCache reports that the entry was clicked today.
            if (HomeCache.isMineClickedToday()) {
                binding.dailyTaskRedDot.setVisibility(View.GONE);
            } else {
                binding.dailyTaskRedDot.setVisibility(View.VISIBLE);
            }
            SigninActivityBean signinBean = cache.signinBean;
            // Without a sign-in bean, the image stays as the layout or an earlier bind left it.
            // Activity flag 1 picks the open-tasks image, and any other value picks the completed
            // one.
            if (signinBean != null) {
                if (signinBean.getIsActivity() == 1) {
                    Glide.with(this.context).load(R.mipmap.cuckoo_home_daily_tasks).into(binding.dailyTaskImage);
                } else {
                    Glide.with(this.context).load(R.mipmap.cuckoo_home_daily_tasks_complete).into(binding.dailyTaskImage);
                }
            }
        } else {
            // Every holder not matched above is treated as the footer, and its text is made
            // visible on each bind.
            FooterHolder binding15 = (FooterHolder) holder;
            binding15.footerText.setVisibility(View.VISIBLE);
            if (this.isLoading) {
                binding15.footerText.setText(ResUtils.getString(R.string.cuckoo_loading_more));
            } else {
                binding15.footerText.setText(ResUtils.getString(R.string.cuckoo_have_bottom_line));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        var viewHolder = (RecyclerView.ViewHolder) null;

        if (position == 11) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_item_hot_game_4, parent, false);
            var holder = new HotGameListHolder(view);
            var root = (LinearLayout) view.findViewById(R.id.ll_item_hotgame4_root);
            var recyclerView = view.findViewById(R.id.recyclerview_item_hotgame4);
            holder.recyclerView = (RecyclerView) recyclerView;
            holder.moreImage = (ImageView) view.findViewById(R.id.iv_item_hotgame4_more);
            holder.titleText = (TextView) view.findViewById(R.id.tv_item_hotgame4_title);
            // The ranking list scrolls horizontally and gets its adapter once here. Its display
            // mode stays 0 until binding sets the group's list type.
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
            linearLayoutManager.setOrientation(0);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            var gameRankAdapter = new GameRankAdapter();
            Context context = this.context;
            gameRankAdapter.displayMode = 0;
            gameRankAdapter.context = context;
            gameRankAdapter.transitionOptions = (GlideRequestOptions) new GlideRequestOptions().applyTransform(new RoundedCorners(com.google.common.collect.o0_2.appDpToPx(10f)), true);
            holder.rankAdapter = gameRankAdapter;
            holder.recyclerView.setAdapter(gameRankAdapter);
            viewHolder = holder;
        } else if (position == 2) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_item_hot_game_2, parent, false);
            var holder = new GameCardHolder(view);
            holder.rootLayout = (LinearLayout) view.findViewById(R.id.ll_item_hotgame2_root);
            holder.coverImage = (ImageView) view.findViewById(R.id.iv_item_hotgame2_cover);
            holder.iconImage = (ImageView) view.findViewById(R.id.iv_item_hotgame2_icon);
            holder.scoreText = (TextView) view.findViewById(R.id.tv_item_hotgame2_score);
            holder.nameText = (TextView) view.findViewById(R.id.tv_item_hotgame2_name);
            holder.startButton = (TextView) view.findViewById(R.id.btn_item_hotgame2_start);
            // The chip list is only looked up here; its layout manager and adapter are set during
            // binding.
            holder.typeRecyclerView = (RecyclerView) view.findViewById(R.id.rv_item_hotgame3_type);

            viewHolder = holder;
        } else if (position == 5) {
            // The root of the ad layout is itself the NativeAdView, so the inflated view is cast
            // directly.
            View view = LayoutInflater.from(this.context).inflate(R.layout.ad_native, parent, false);
            var holder = new NativeAdViewHolder(view);
            ((NativeAdViewHolder) holder).nativeAdView = (NativeAdView) view;

            ((NativeAdViewHolder) holder).mediaView = (MediaView) view.findViewById(R.id.ad_media);
            ((NativeAdViewHolder) holder).headlineView = (TextView) view.findViewById(R.id.ad_headline);
            ((NativeAdViewHolder) holder).advertiserView = (TextView) view.findViewById(R.id.ad_advertiser);
            ((NativeAdViewHolder) holder).starRatingView = (RatingBar) view.findViewById(R.id.ad_stars);
            ((NativeAdViewHolder) holder).iconView = (ImageView) view.findViewById(R.id.ad_app_icon);
            ((NativeAdViewHolder) holder).callToActionView = (TextView) view.findViewById(R.id.ad_call_to_action);

            viewHolder = holder;
        } else if (position == 7) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_item_recommend_articlerecommend, parent, false);
            var holder = new IconTextHolder(view);
            holder.moreImage = (ImageView) view.findViewById(R.id.iv_item_hotgame4_more);
            holder.titleText = (TextView) view.findViewById(R.id.tv_item_hotgame4_title);

            viewHolder = holder;
        } else if (position == 8) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_item_recommend_articlerecommend_item, parent, false);
            var holder = new CheckinPanelHolder(view);
            holder.rootLayout = (LinearLayout) view.findViewById(R.id.ll_item_hotgame3_root);
            holder.iconImage = (ImageView) view.findViewById(R.id.iv_item_hotgame3_icon);
            holder.nameText = (TextView) view.findViewById(R.id.tv_item_hotgame3_name);
            holder.startButton = (TextView) view.findViewById(R.id.btn_item_hotgame3_start);
            holder.typeRecyclerView = (RecyclerView) view.findViewById(R.id.rv_item_hotgame3_type);

            viewHolder = holder;
        } else if (position == 9) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.xlens_ad, parent, false);
            var holder = new XlensAdHolder(view);
            holder.downloadView = view.findViewById(R.id.re_download);
            holder.xlensImage = (ImageView) view.findViewById(R.id.xlens_image);
            holder.xlensLogo = (ImageView) view.findViewById(R.id.xlens_logo);

            viewHolder = holder;
        } else if (position == 10) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_item_app, parent, false);
            var holder = new IconHolder(view);
            holder.appImage = (ImageView) view.findViewById(R.id.app_image);

            viewHolder = holder;
        } else if (position == 12) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_item_banner, parent, false);
            var holder = new BannerHolder(view);
            holder.rootLayout = (FrameLayout) view.findViewById(R.id.ll_root);
            holder.banner = (Banner) view.findViewById(R.id.banner);

            viewHolder = holder;
        } else if (position == 15) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_item_jingangqu, parent, false);
            // Unlike the other branches, this holder is given the adapter along with the view, and
            // no child views are assigned here.
            viewHolder = new JingangViewHolder(this, inflate);
        } else if (position == 16) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_item_recommend_recommend, parent, false);
            var holder = new TitleViewHolder(view);
            holder.titleText = (TextView) view.findViewById(R.id.tv_item_hotgame4_title);

            viewHolder = holder;
        } else {
            // Any view type without its own branch, including 6, gets the footer layout.
            View view = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_item_footer, parent, false);
            var holder = new FooterHolder(view);
            holder.footerText = (TextView) view.findViewById(R.id.tv_footer);

            viewHolder = holder;
        }
        return (RecyclerView.ViewHolder) viewHolder;
    }

}
