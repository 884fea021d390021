// Stand-in for Twitter Kit's PlayerActivity (no registry here serves Twitter Kit): the tweet media
// player. With no Twitter session there is no tweet to play, so it closes at once.
package com.twitter.sdk.android.tweetui;

import android.app.Activity;
import android.os.Bundle;

public class PlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
