package app.ads;

import android.content.pm.PackageManager;

/**
 * The app's PackageManager as the ad SDK's providers hand it on.
 */
public final class PackageManagerWrapper {
    public final PackageManager packageManager;

    public PackageManagerWrapper(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}
