/*
 * Click listener that drops a repeated click on a view with the same id within one second of the
 * last accepted click. Accepted clicks are forwarded to onSingleClick.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.view.View;

import com.privilin.cloud.mobile.sdk.util.LogsAux;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Both fields are static, so all instances share them. A click accepted by one listener
     * therefore suppresses a same-id click 999 ms later on any other listener.
     */
    public static long lastClickTime = 0;
    public static int lastClickId = 0;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {

        int currentClickId = v.getId();
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Ignore repeated clicks on the same view within one second
        if (Math.abs(timeD) < 1000 && currentClickId == lastClickId) {
            LogsAux.d("--fast click--" + currentClickId);
            return;
        }
        // The id and time are updated only for accepted clicks, so a rejected burst never extends
        // the one-second window.
        lastClickId = currentClickId;
        lastClickTime = time;
        onSingleClick(v);
    }
}
