// Stand-in for firebase-common FirebaseApp, which no registry here serves. The default app exists
// from first use, as the real one does once its init provider has run at start.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    private final String name;
    private Context applicationContext;

    private FirebaseApp(String name, Context applicationContext) {
        this.name = name;
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(DEFAULT_APP_NAME, null);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        FirebaseApp app = getInstance();
        if (app.applicationContext == null && context != null) {
            Context appContext = context.getApplicationContext();
            app.applicationContext = appContext != null ? appContext : context;
        }
        return app;
    }

    public String getName() {
        return name;
    }

    public synchronized Context getApplicationContext() {
        return applicationContext;
    }

    @Override
    public String toString() {
        return "FirebaseApp{name=" + name + "}";
    }
}
