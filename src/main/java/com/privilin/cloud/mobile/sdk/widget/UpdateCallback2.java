/*
 * Callback interface with one no-argument method, onUpdate, for reporting an update.
 */
package com.privilin.cloud.mobile.sdk.widget;

public interface UpdateCallback2 {
    void onUpdate();
}
