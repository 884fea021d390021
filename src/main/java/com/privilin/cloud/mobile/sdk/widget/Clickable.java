package com.privilin.cloud.mobile.sdk.widget;

/**
 * Marker interface with no methods.
 */
public interface Clickable {
}
