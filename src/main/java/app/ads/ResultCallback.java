package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Interface that takes load parameters plus a Kotlin function accepting a LoadResult.
 */
public interface ResultCallback {
    void onResult(LoadParams loadParams, Function1<LoadResult, Unit> callback);
}
