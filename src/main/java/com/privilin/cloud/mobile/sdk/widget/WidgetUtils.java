/*
 * Final class that declares no members.
 */
package com.privilin.cloud.mobile.sdk.widget;

public final class WidgetUtils {
}
