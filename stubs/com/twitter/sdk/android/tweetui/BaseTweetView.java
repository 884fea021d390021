// Stand-in for Twitter Kit's BaseTweetView (no registry here serves Twitter Kit): with no Twitter
// session no tweet is shown. D is the SDK's default-style constant; there are no Twitter Kit
// styles here, so it is 0 (no style).
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.net.Uri;
import android.widget.RelativeLayout;

public abstract class BaseTweetView extends RelativeLayout {
    public static final int D = 0;

    public BaseTweetView(Context context) {
        super(context);
    }

    /** The shown tweet's permalink; no tweet is ever loaded here, so there is none (null). */
    public Uri getPermalinkUri() {
        return null;
    }
}
