package push;

import android.os.Bundle;

/**
 * Reads a push message's data bundle: a message that carries a notification part (shown by the
 * system) is flagged "1" under gcm.n.e (or the long key gcm.notification.e); others are data only.
 */
public final class NotificationBundle {
    private NotificationBundle() {
    }

    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }
}
