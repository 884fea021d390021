package app.ads;

import kotlin.Lazy;

/**
 * A part of the ad SDK's Android component (AppServices makes it lazily), over the lazily made
 * DailyTaskHolder.
 */
public final class CheckinDateAdapter {
    public final Lazy<DailyTaskHolder> dailyTaskHolder;

    public CheckinDateAdapter(Lazy<DailyTaskHolder> dailyTaskHolder) {
        this.dailyTaskHolder = dailyTaskHolder;
    }
}
