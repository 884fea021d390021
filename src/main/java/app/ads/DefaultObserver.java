package app.ads;

import kotlin.Lazy;

/**
 * The settings component as SessionFactory2 reads it: its (lazily made) adapter.
 */
public interface DefaultObserver extends Observer {
    Lazy<?> getLazyAdapter();
}
