// Stand-in for an InMobi SDK internal class under its R8 name (no registry here serves the SDK):
// its static step handles the end of an ad video, and none is ever loaded (no fill).
package com.inmobi.media;

import android.media.MediaPlayer;

public final class j9_2 {
    private j9_2() {
    }

    public static void a(j9_2 target, MediaPlayer mediaPlayer) {
    }
}
