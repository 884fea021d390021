package com.alibaba.fastjson.parser.deserializer;

import android.media.MediaPlayer;

/**
 * Player helper outlined from the app's video preview into this package (the name is a renamed
 * class, not fastjson code). Callers check for API 26 before calling.
 */
public final class c_2 {

    private c_2() {
    }

    /** Seeks to the frame nearest to the position in milliseconds, not only to a sync frame. */
    public static void D(MediaPlayer player, int position) {
        player.seekTo((long) position, MediaPlayer.SEEK_CLOSEST);
    }
}
