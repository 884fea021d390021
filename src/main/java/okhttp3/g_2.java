/*
 * Links the okhttp3.internal.cache.f_2 passed in to the sink its d(1) returns, which field c holds
 * inside an f_2. The d flag, guarded by lock e, is shared with f_2.close, so whichever of a() and
 * that close runs first does its work, and the other returns.
 */
package okhttp3;

import java.io.IOException;

import common.Util;
import stream.Sink;

public final class g_2 implements okhttp3.internal.cache.c_2 {

    public boolean d;

    public final h_2 e;

    public final okhttp3.internal.cache.f_2 a;

    public final Sink b;

    /**
     * 写接收器
     */
    public final f_2 c;

    public g_2(h_2 lock, okhttp3.internal.cache.f_2 editor) {
        this.e = lock;
        this.a = editor;
        this.b = editor.d(1);
        this.c = new f_2(lock, this, b);
    }

    public void a() {
        synchronized (e) {
            if (d) {
                return;
            }
            d = true;
        }
        // The sink is closed quietly, so a failure there cannot stop the call to a.a().
        Util.closeQuietly(b);
        try {
            // keeps the IOException catch valid
            if (false) {
                throw (IOException) null;
            }
            a.a();
        } catch (IOException ignored) {
        }
    }
}
