package com.privilin.extra.listener;

/**
 * Permission result listener
 */
public interface PermissionResultListener {

    /**
     * A callback for when permission one granted.
     */
    void granted(String str);


    /**
     * A callback for when permission one denied.
     */
    void denied(String str);

    /**
     * Single-permission counterpart of the list-based explained callback.
     */
    void explained(String str);

}
