// Stand-in for the vendor's cloud-game client core: its build settings (the languages the SDK's
// strings come in and the default one; this build of the SDK is the en_US one).
package com.privilin.hmcp;

public final class BuildConfig {
    public static final String[] SUPPORT_LANGUAGE_CONFIG_ARRAY = {"en_US"};
    public static final String SDK_DEFAULT_LANGUAGE = "en_US";

    private BuildConfig() {
    }
}
