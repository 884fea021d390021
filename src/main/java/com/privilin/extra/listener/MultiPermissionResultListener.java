package com.privilin.extra.listener;

import java.util.List;

/**
 * Multi permission result listener
 */
public interface MultiPermissionResultListener{

    /**
     * A callback for when all permission granted.
     */
    void allGranted();

    /**
     * Like denied, this receives the affected permissions as a list of strings.
     */
    void explained(List<String> list);

    /**
     * A callback for when permissions are denied.
     */
    void denied(List<String> list);
}
