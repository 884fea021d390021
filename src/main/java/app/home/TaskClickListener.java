/*
 * Handles the two buttons of a daily-task row, chosen by actionType. Check-in reports event 4022
 * and logs through CuckooImpl. It then returns if today is already signed, finds today's
 * CheckinBean in the date adapter and posts CHECK_IN, whose response goes to the banner presenter
 * with that bean. Share reports 4023 and drops taps within one second of the last one. It then
 * posts DAILY_SHARE, saves a share flag and swaps the share views. Both paths do nothing further
 * without the adapter's loader, and show a loading dialog first.
 */
package app.home;

import android.view.View;

import analytics.EventType;
import analytics.ReportUtil;
import analytics.TaggedHolder;
import app.callback2.BannerModel;
import app.callback2.MultiCallback;
import app.callback2.ResponseCallbackAdapter;
import app.callback2.ResultCallbackAdapter;
import app.callback5.DailyTasksFragment;
import app.data.HomeCache;
import app.data.NamedPrefs;
import app.executor.CuckooImpl;
import app.fee.BannerPresenter;
import app.ui.CallbackDispatcher;
import com.privilin.cloud.mobile.sdk.entity.CheckinBean;
import com.privilin.cloud.mobile.sdk.util.DateUtils;

import java.util.HashMap;

public final class TaskClickListener implements View.OnClickListener {
    public final int actionType;   // 0 = check-in, any other value = share
    public final DailyTaskAdapter page;
    public final DailyTaskHolder holder;

    public TaskClickListener(DailyTaskAdapter page, DailyTaskHolder holder, int actionType) {
        this.actionType = actionType;
        this.page = page;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                ReportUtil.reportEvent(4022);
                CuckooImpl.getInstance().notifyFirebaseLog(17);
                // An already signed day returns before any dialog or request; the report and log
                // above are still sent.
                if (this.holder.dateAdapter.isTodaySigned()) return;
                app.callback4.MultiCallback callback = this.page.loader;
                if (callback != null) {
                    MultiTypeAdapter multiTypeAdapter = this.holder.dateAdapter;
                    CheckinBean checkinBean = null;
                    // With no items, or no item dated today, checkinBean stays null and is still
                    // passed on to the callback.
                    if (multiTypeAdapter.items != null && multiTypeAdapter.items.size() != 0) {
                        // Dates are matched as DateUtils millisecond values by exact equality; the
                        // first matching item wins.
                        long time = DateUtils.getMilliseconds((String) multiTypeAdapter.today);
                        for (int i = 0; i < multiTypeAdapter.items.size(); i++) {
                            if (time == DateUtils.getMilliseconds(((CheckinBean) multiTypeAdapter.items.get(i)).getSignDate())) {
                                checkinBean = (CheckinBean) multiTypeAdapter.items.get(i);
                                break;
                            }
                        }
                    }

                    // The loader's target must be a DailyTasksFragment whose presenter is a
                    // BannerPresenter, or these casts throw ClassCastException.
                    DailyTasksFragment dailyTaskHall = (DailyTasksFragment) callback.target;
                    dailyTaskHall.showLoadingDialog();

                    BannerPresenter bannerPresenter = (BannerPresenter) dailyTaskHall.presenter;
                    BannerModel model = (BannerModel) bannerPresenter.model;
                    // Code 9 with the presenter and the found bean is what the CHECK_IN response
                    // is routed through.
                    MultiCallback autoDispatch = new MultiCallback(9, bannerPresenter, checkinBean);

                    // The check-in request is posted with an empty map as its body.
                    HashMap map = new HashMap<>();
                    TaggedHolder.getInstance().postJson(EventType.CHECK_IN, map, new ResponseCallbackAdapter(autoDispatch, 0), 0);
                }
                return;
            }
            default: {
                ReportUtil.reportEvent(4023);
                // Example: last recorded tap at 5000 ms, this tap at 5800 returns, a tap at 6000
                // goes on. The 4023 report is sent either way.
                if (System.currentTimeMillis() - this.page.timestamp < 1000) return;
                // The timestamp lives on the adapter, so the one-second window is shared by all
                // rows of that adapter. It is updated even when the loader then turns out to be
                // null.
                this.page.timestamp = System.currentTimeMillis();
                app.callback4.MultiCallback callback = this.page.loader;
                if (callback != null) {
                    DailyTasksFragment dailyTaskHall = (DailyTasksFragment) callback.target;
                    dailyTaskHall.showLoadingDialog();

                    BannerPresenter bannerPresenter = (BannerPresenter) dailyTaskHall.presenter;
                    BannerModel model = (BannerModel) bannerPresenter.model;
                    CallbackDispatcher dispatcher = new CallbackDispatcher(bannerPresenter, 24);

                    // DAILY_SHARE has no body; its result reaches the presenter through
                    // CallbackDispatcher with code 24.
                    TaggedHolder.getInstance().postJson(EventType.DAILY_SHARE, null, new ResultCallbackAdapter(dispatcher, 1), 0);

                    HomeCache homeCache = HomeCache.instance;
                    // The flag is saved and the views swapped right after posting, without waiting
                    // for the request's result.
                    NamedPrefs.getInstance("daily_task").putBoolean2("daily_task_share", true);
                    this.holder.shareButton.setVisibility(View.GONE);
                    this.holder.shareOver.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
