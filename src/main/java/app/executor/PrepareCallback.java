/*
 * Handles the authorization result for prepareStart. It calls onPrepared2Start only on success and
 * only when prepareStart did not already call it because a config was cached.
 */
package app.executor;

import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.callback2.ResultCallback;

public final class PrepareCallback implements ResultCallback {
    public final boolean startWhenReady;
    public final Cuckoo.CuckooListener listener;

    public PrepareCallback(boolean startWhenReady, Cuckoo.CuckooListener listener) {
        this.startWhenReady = startWhenReady;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj, Object obj2) {
        LogsAux.d("prepareStart result:success");
        if (z && this.startWhenReady) {
            this.listener.onPrepared2Start();
        }
    }
}
