package com.privilin.cloud.mobile.sdk.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration text of the SDK screens. Dates from the server come as "yyyy-MM-dd" or
 * "yyyy-MM-dd HH:mm:ss" strings (or as millisecond numbers in a string); times in the app are
 * milliseconds since the epoch, in the device's time zone.
 */
public final class DateUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String DAY_TIME = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    /** Formats millis with the pattern, e.g. ("yyyy-MM-dd", 0) in UTC gives "1970-01-01". */
    public static String transferLongToDate(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The day of millis as "yyyy-MM-dd"; the app keys its once-a-day caches by it. */
    public static String getDateFromMilliseconds(long millis) {
        return transferLongToDate(DAY, millis);
    }

    /** The day and minute of millis, as an announcement's publish time is shown. */
    public static String getDateFromMilliseconds2(long millis) {
        return transferLongToDate("yyyy-MM-dd HH:mm", millis);
    }

    /** The day a membership ends, as "yyyy-MM-dd". */
    public static String getDateFromTimeStamp(long millis) {
        return transferLongToDate(DAY, millis);
    }

    /**
     * A server date as milliseconds: a plain number is taken as milliseconds already, otherwise
     * "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" is parsed. Empty or unreadable text gives 0.
     */
    public static long getMilliseconds(String date) {
        Date parsed = parse(date);
        return parsed == null ? 0L : parsed.getTime();
    }

    /** A server date reduced to its day, "yyyy-MM-dd"; unreadable text is returned as given. */
    public static String getDate(String date) {
        Date parsed = parse(date);
        return parsed == null ? (date == null ? "" : date) : transferLongToDate(DAY, parsed.getTime());
    }

    /** The launch date of a game that is not online yet, as month and day ("MM-dd"). */
    public static String getDateType(String onlineDate) {
        Date parsed = parse(onlineDate);
        return parsed == null ? (onlineDate == null ? "" : onlineDate) : transferLongToDate("MM-dd", parsed.getTime());
    }

    /**
     * Seconds from the server's current time to the next midnight, when the daily ad count
     * starts again. "2024-05-01 23:59:30" gives 30; unreadable text gives 0.
     */
    public static int getRefreshTime(String currentDateTime) {
        Date now = parse(currentDateTime);
        if (now == null) {
            return 0;
        }
        Calendar next = Calendar.getInstance();
        next.setTime(now);
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        next.add(Calendar.DAY_OF_MONTH, 1);
        return (int) ((next.getTimeInMillis() - now.getTime()) / 1000L);
    }

    /** Seconds as "HH:mm:ss" with all the hours, e.g. 3661 gives "01:01:01", 259199 "71:59:59"; below 0 counts as 0. */
    @SuppressLint("DefaultLocale")
    public static String changeSeconds(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** The wait before the next rewarded ad: "mm:ss" under an hour, else "HH:mm:ss". */
    @SuppressLint("DefaultLocale")
    public static String getAdAllowTime(int seconds) {
        int s = Math.max(seconds, 0);
        if (s < 3600) {
            return String.format("%02d:%02d", s / 60, s % 60);
        }
        return changeSeconds(s);
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String text = date.trim();
        if (TextUtils.isDigitsOnly(text)) {
            try {
                return new Date(Long.parseLong(text));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        String pattern = text.length() > DAY.length() ? DAY_TIME : DAY;
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
