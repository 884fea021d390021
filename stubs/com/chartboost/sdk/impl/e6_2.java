// Stand-in for the Chartboost SDK's info-icon presenter under its R8 name (no registry here serves
// the SDK): h = the icon (a = its image URL), l = the image store. No ad, so no icon, ever loads
// (no fill); the store holds no images.
package com.chartboost.sdk.impl;

import android.graphics.Bitmap;

public final class e6_2 {
    public final Icon h;
    public final ImageStore l;
    private volatile Object infoIconDownloadJob;

    private e6_2(Icon h, ImageStore l) {
        this.h = h;
        this.l = l;
    }

    /** The coroutine Job downloading the icon, or null once it has ended. */
    public void setInfoIconDownloadJob(Object job) {
        this.infoIconDownloadJob = job;
    }

    public static final class Icon {
        public final String a;

        public Icon(String a) {
            this.a = a;
        }
    }

    public static final class ImageStore {
        public ImageStore() {
        }

        /** The stored image for the URL, or null: nothing is ever downloaded here. */
        public Bitmap loadBitmap(String url) {
            return null;
        }
    }
}
