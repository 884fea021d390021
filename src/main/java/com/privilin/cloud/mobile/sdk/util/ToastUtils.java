package com.privilin.cloud.mobile.sdk.util;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The SDK's toast: white text on a rounded, mostly opaque black box, shown short. Callable from
 * any thread (shown on the main thread); an empty text shows nothing. A toast still on screen is
 * replaced by the next one.
 */
public final class ToastUtils {
    private static Application app;
    private static Toast current;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /** Keeps the application, used when a caller passes no context. */
    public static void init(Application application) {
        app = application;
    }

    /**
     * Shows msg in the black toast; icon, when given, is drawn left of the text. A null context
     * falls back to the application given to init (or the SDK's application).
     */
    public static void showBlackToast(Context context, String msg, Drawable icon) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context base = context != null ? context.getApplicationContext() : app;
        if (base == null) {
            base = AppUtils.getApp();
        }
        final Context ctx = base;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(ctx, msg, icon);
        } else {
            mainHandler.post(() -> show(ctx, msg, icon));
        }
    }

    private static void show(Context ctx, String msg, Drawable icon) {
        float density = ctx.getResources().getDisplayMetrics().density;
        TextView text = new TextView(ctx);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        text.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        text.setBackground(background);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            text.setCompoundDrawables(icon, null, null, null);
            text.setCompoundDrawablePadding((int) (6 * density));
        }
        if (current != null) {
            current.cancel();
        }
        Toast toast = new Toast(ctx);
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        current = toast;
        toast.show();
    }
}
