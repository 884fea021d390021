package logging;

import com.privilin.cloud.mobile.sdk.util.LogsAux;

import transport.LogEvent;

/**
 * The billing library's event log: each event is written to the app's log at once, so there is no
 * schedule to report back to the callback.
 */
public final class BillingLogger {
    public void log(LogEvent event, Object callback) {
        LogsAux.d("BillingLogger", String.valueOf(event));
    }
}
