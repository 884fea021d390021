// Stand-in for firebase-dynamic-links ShortDynamicLinkImpl, which no registry here serves.
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;

public class ShortDynamicLinkImpl {
    /** The short link (renamed field, read by the code). */
    public final Uri b;
    private final Uri previewLink;

    public ShortDynamicLinkImpl(Uri shortLink, Uri previewLink) {
        this.b = shortLink;
        this.previewLink = previewLink;
    }

    public Uri getShortLink() {
        return b;
    }

    public Uri getPreviewLink() {
        return previewLink;
    }
}
