/*
 * Mutable sync bookkeeping; ActivityTracker reads and writes it only while holding its lock.
 */
package app.lifecycle;

import java.util.Calendar;
import java.util.TimeZone;

public final class DailySyncState {
    public long lastSyncTime;
    public final Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    public boolean syncPending;
}
