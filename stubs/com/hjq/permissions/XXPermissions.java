// Stand-in for XXPermissions (com.hjq.permissions, not served): asks the system whether the requested
// permissions are granted and reports that; it shows no dialog and asks the user nothing.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    /** Granted ones go to onGranted, the others to onDenied (never both empty). */
    public void request(OnPermissionCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED) {
                granted.add(name);
            } else {
                denied.add(name);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(Collections.unmodifiableList(granted), denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(Collections.unmodifiableList(denied), false);
        }
    }
}
