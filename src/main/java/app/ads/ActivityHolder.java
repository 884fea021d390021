package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;

/**
 * The Android side of the ad SDK as the providers read it: the context, the SDK's shared
 * preferences, and the lazily made content resolver, impression store and player store.
 */
public interface ActivityHolder extends ImpressionSource {
    Context getContext();

    SharedPreferences getSharedPreferences();

    Lazy<?> getContentResolverDelegate();

    Object getImpressionStore();

    Lazy<?> getPlayerStore();

    /** The main-thread handler. */
    android.os.Handler getHandler();
}
