package app.ads;

import android.content.Context;

import kotlin.Lazy;

/**
 * The Android component as SessionFactory2 reads it: the context and the (lazily made) player
 * store.
 */
public interface DefaultImpressionSource extends ImpressionSource {
    Context getContext();

    Lazy<PlayerStore> getPlayerStoreLazy();
}
