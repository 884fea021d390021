/*
 * Retries CuckooImpl.fastStart with the activity, mode, game id and listener it was built with,
 * whatever the result values are. fastStart places it in LoadingActivity.instance when no config
 * is cached yet.
 */
package app.executor;

import android.app.Activity;

import com.privilin.cloud.mobile.sdk.api.Cuckoo;

import app.callback2.ResultCallback;

public final class FastStartCallback implements ResultCallback {
    public final CuckooImpl owner;
    public final Activity activity;
    public final int mode;
    public final String gameId;
    public final Cuckoo.CuckooListener listener;

    public FastStartCallback(CuckooImpl owner, Activity activity, int mode, String gameId, Cuckoo.CuckooListener listener) {
        this.owner = owner;
        this.activity = activity;
        this.mode = mode;
        this.gameId = gameId;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj, Object obj2) {
        this.owner.fastStart(this.activity, this.mode, this.gameId, this.listener);
    }
}
