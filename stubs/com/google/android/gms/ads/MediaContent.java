// Stand-in for play-services-ads MediaContent, which no registry here serves.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    VideoController getVideoController();

    boolean hasVideoContent();

    Drawable getMainImage();

    void setMainImage(Drawable drawable);
}
