/*
 * Supplies a library's version string, given an Android Context.
 */
package app.version;

import android.content.Context;

public interface VersionProvider {
    String resolveVersion(Context context);
}
