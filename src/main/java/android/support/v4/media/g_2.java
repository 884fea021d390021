package android.support.v4.media;

import app.db.ResultHandler;
import loader.ImageResponse;

/**
 * The app's posted delivery jobs (a renamed class, not media-compat code), picked by kind.
 * Kind 21: an image answer that arrived while the network image view was busy recycling is handed
 * to its handler on a later pass of the view's message queue, as a non-immediate answer.
 */
public final class g_2 implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public g_2(int kind, ResultHandler owner, ImageResponse payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((ResultHandler) owner).onResponse((ImageResponse) payload, false);
    }
}
