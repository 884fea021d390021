/*
 * Handles the authorization result for start. On success it launches MainActivity from the
 * CuckooImpl application context with a flag set on the intent, and on failure it does nothing.
 */
package app.executor;

import android.content.Context;
import android.content.Intent;

import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.callback2.ResultCallback;

public final class StartActivityCallback implements ResultCallback {
    public final CuckooImpl owner;

    public StartActivityCallback(CuckooImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj, Object obj2) {
        if (z) {
            // The application is stored by init, so init must have run before start's
            // authorization returns.
            Context context = this.owner.application;
            int currentFragmentIndex = MainActivity.currentFragmentIndex;
            LogsAux.d("--mainActivity is start--");
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(268435456);
            context.startActivity(intent);
        }
    }
}
