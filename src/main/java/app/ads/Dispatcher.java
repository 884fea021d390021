package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs calls of the ad SDK on its thread (CallDispatcher: the UI thread).
 */
public interface Dispatcher {
    void dispatch(Function0<Unit> call);
}
