package androidx.emoji2.text;

import android.graphics.Bitmap;

import java.io.File;

import app.helpers.AppCallbackHandler;

/**
 * The app's posted jobs with two payloads (a renamed class, not emoji2 code), picked by kind.
 * Kind 18: the image cache writes a bitmap it just kept in memory to its disk file, on the cache's
 * handler thread.
 */
public final class l_2 implements Runnable {

    public final Object owner;
    public final int kind;
    public final Object first;
    public final Object second;

    public l_2(AppCallbackHandler owner, int kind, String path, Bitmap bitmap) {
        this.owner = owner;
        this.kind = kind;
        this.first = path;
        this.second = bitmap;
    }

    @Override
    public void run() {
        com.google.common.collect.o0_2.saveBitmap((Bitmap) second, new File((String) first));
    }
}
