package device;

import android.app.Application;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The host app's device helper. JysApp stores the Application in app when it starts; the device id
 * that a visitor signs in with is read through it.
 */
public final class DeviceHelper {

    public static Application app;

    private DeviceHelper() {
    }

    /**
     * The device's Android id (one per device, app signing key and user), or "" when no
     * application is set yet or the system has none.
     */
    public static String getDeviceId() {
        if (app == null) {
            return "";
        }
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "" : id;
    }
}
