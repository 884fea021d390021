/*
 * A plain holder of popup settings: layout id, context, size, touchability, background dimming and
 * alpha, and animation style and flag.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;

public final class ViewConfig {

    public int layoutId;
    public Context context;
    public int width;
    public int height;
    public boolean touchable;
    public boolean dimBackground;
    public float backgroundAlpha;
    public int animationStyle;
    public boolean animated;
}
