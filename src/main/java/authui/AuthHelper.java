package authui;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the sign-in flow screens, set before a linked sign-in
 * continues.
 */
public final class AuthHelper {

    public static Context appContext;

    private AuthHelper() {
    }

    public static void init(Application application) {
        if (application != null) {
            appContext = application.getApplicationContext();
        }
    }
}
