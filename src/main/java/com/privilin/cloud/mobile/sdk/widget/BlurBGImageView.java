/*
 * A bare View with a context-only constructor and a scale-factor setter whose body is empty.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

@SuppressLint("AppCompatCustomView")
public class BlurBGImageView extends View {
    public BlurBGImageView(Context context) {
        super(context);
    }

    public void setScaleFactor(int downsampleFactor) {
    }
}
