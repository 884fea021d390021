/*
 * Callback interface with one no-argument method, onDismiss, for reporting a dismissal.
 */
package com.privilin.cloud.mobile.sdk.widget;

public interface DismissCallback {
    void onDismiss();
}
