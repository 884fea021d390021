/*
 * Ad listener that tags each lifecycle event with the info string given at construction and
 * reports it through ReportUtil.
 */
package com.privilin.cloud.mobile.sdk.util;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Locale;

import analytics.ReportUtil;

public class JysAdListener extends AdListener {
    private String info;
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Failure extras join info and the error with "#". For example, info "home" and code 3
        // give "home#domain: X code: 3 message: ...".
        String mistake = String.format(Locale.getDefault(), "domain: %s code: %d message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
        LogsAux.e("add ad,info:" + info + ",error:" + mistake);
        ReportUtil.reportEventWithExtras(5004, info + "#" + mistake);
    }

    /**
     * info is placed in every report as given, null included.
     */
    public JysAdListener(String info) {
        this.info = info;
    }
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // Each callback sends its own event id: 5001 loaded, 5002 impression, 5003 clicked, 5004
        // failed.
        ReportUtil.reportEventWithExtras(5003, info);
        LogsAux.e("add ad onAdClicked");
    }
    @Override
    public void onAdImpression() {
        super.onAdImpression();
        LogsAux.e("add ad onAdImpression");
        ReportUtil.reportEventWithExtras(5002, info);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        LogsAux.e("add ad onAdLoaded");
        ReportUtil.reportEventWithExtras(5001, info);
    }


}
