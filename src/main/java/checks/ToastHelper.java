package checks;

import android.text.TextUtils;

import app.ads.AdSession;

/**
 * Argument and state checks of the open-measurement code (AdSessionFactory): a failed argument
 * check throws IllegalArgumentException with the message, a finished session IllegalStateException.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkSessionActive(AdSession session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
