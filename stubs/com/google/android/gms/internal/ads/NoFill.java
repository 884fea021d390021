// Stand-in helper for play-services-ads (no registry here serves it): every ad request ends in
// "no fill", reported on the main thread the way the real SDK reports a failed load. It keeps the
// ad units asked for, in order, for a test to read.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.ResponseInfo;

public final class NoFill {
    private static Handler handler;
    private static final List<String> requested = new ArrayList<>();

    private NoFill() {
    }

    /** A fresh "No fill." error (code 3 in the ads domain). */
    public static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null,
                new ResponseInfo(null, null));
    }

    /** Runs the callback later on the main thread. */
    public static synchronized void post(Runnable callback) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(callback);
    }

    /** Notes an ad request for this unit. */
    public static synchronized void requested(String adUnitId) {
        requested.add(adUnitId);
    }

    /** The ad units asked for so far, oldest first. */
    public static synchronized List<String> requestedUnits() {
        return new ArrayList<>(requested);
    }

    /** Checks the arguments of a static load(...) call as the real SDK does, and notes the request. */
    public static void checkLoadArguments(Object context, String adUnitId, Object request, Object callback) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (adUnitId == null) {
            throw new NullPointerException("AdUnitId cannot be null.");
        }
        if (request == null) {
            throw new NullPointerException("AdRequest cannot be null.");
        }
        if (callback == null) {
            throw new NullPointerException("LoadCallback cannot be null.");
        }
        requested(adUnitId);
    }
}
