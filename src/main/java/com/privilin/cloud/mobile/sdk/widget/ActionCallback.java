/*
 * Callback interface with a single no-argument method, onAction, for reporting that an action
 * happened.
 */
package com.privilin.cloud.mobile.sdk.widget;

public interface ActionCallback {
    void onAction();
}
