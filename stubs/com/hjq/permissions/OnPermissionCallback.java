// Stand-in for XXPermissions (com.hjq.permissions, not served): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions that are granted; allGranted when none of the requested ones is missing. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions that are not granted. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
