package com.privilin.cloud.mobile.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen sizes, dp conversion, the transparent status bar and the highlighted titles of the
 * check-in, invite and lucky-draw screens.
 */
public final class DisplayUtil {

    /** The highlight of the check-in text when the caller gives no colour. */
    private static final int DEFAULT_HIGHLIGHT = Color.parseColor("#FCC92C");

    private DisplayUtil() {
    }

    public static int deviceWidth() {
        return AppUtils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int deviceHeight() {
        return AppUtils.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
            return dm;
        }
        return context.getResources().getDisplayMetrics();
    }

    /** Rounds to the nearest pixel, e.g. 10dp at density 2.75 is 28px. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Activity activity, int dp) {
        return dp2px((Context) activity, (float) dp);
    }

    /**
     * Lets the page draw under a transparent status bar. darkIcons asks for dark status bar icons
     * (for light pages, API 23 and up).
     */
    public static void translucentStatusBar(Activity activity, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** The invite title with the award time in it highlighted. */
    public static CharSequence getInviteColorTitle(String title, String awardTime) {
        if (TextUtils.isEmpty(title)) {
            return title;
        }
        String text = title.contains("%s") ? String.format(title, awardTime) : title;
        return highlight(text, DEFAULT_HIGHLIGHT, 0, awardTime);
    }

    /** The check-in text with the needed days and the reward time highlighted. */
    public static CharSequence getSigninDayColorTitle(String text, String days, String time) {
        return highlight(text, DEFAULT_HIGHLIGHT, 0, days, time);
    }

    /** The text with one part in the given colour and size (sp). */
    public static CharSequence getSigninDayColorTitle(String text, String part, int color, int sizeSp) {
        return highlight(text, color, sizeSp, part);
    }

    /** The text with two parts in the given colour and size (sp). */
    public static CharSequence getSigninDayColorTitle(String text, String first, String second, int color, int sizeSp) {
        return highlight(text, color, sizeSp, first, second);
    }

    /** The text with part in the colour given as "#rrggbb". */
    public static CharSequence setTextColor(String text, String part, String color) {
        return highlight(text, Color.parseColor(color), 0, part);
    }

    /**
     * Colours (and, with sizeSp above 0, resizes) every occurrence of each part. Empty parts and
     * parts not in the text are skipped.
     */
    private static CharSequence highlight(String text, int color, int sizeSp, String... parts) {
        if (text == null) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            int from = 0;
            int index;
            while ((index = text.indexOf(part, from)) >= 0) {
                int end = index + part.length();
                span.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (sizeSp > 0) {
                    span.setSpan(new AbsoluteSizeSpan(sizeSp, true), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                from = end;
            }
        }
        return span;
    }
}
