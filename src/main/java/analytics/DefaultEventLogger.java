package analytics;

import android.os.Bundle;

import com.privilin.cloud.mobile.sdk.util.LogsAux;

/**
 * The event logger of this build: there is no analytics service behind it, so events go to the
 * SDK log.
 */
public final class DefaultEventLogger implements EventLogger {
    @Override
    public void logEvent(String origin, String name, Bundle params) {
        LogsAux.d("EventLogger", origin + " " + name + " " + params);
    }
}
