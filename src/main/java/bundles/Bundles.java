package bundles;

import android.os.Bundle;

/** Small Bundle builders. */
public final class Bundles {

    private Bundles() {
    }

    /** A bundle with the one string entry key = value. */
    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
