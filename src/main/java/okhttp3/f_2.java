/*
 * Wraps a sink so that only its first close does any work. Under lock c, that close sets the g_2's
 * d flag, then closes the delegate and calls b() on the g_2's a. Later closes return at once.
 */
package okhttp3;

import stream.ForwardingSink;
import stream.Sink;

/**
 * 写接收器
 */
public final class f_2 extends ForwardingSink {

    public final h_2 c;
    public final g_2 d;

    public f_2(h_2 lock, g_2 editor, Sink delegate) {
        super(delegate);
        this.c = lock;
        this.d = editor;
    }

    @Override
    public void close() {
        synchronized (c) {
            if (d.d) {
                return;
            }
            d.d = true;
        }

        super.close();
        d.a.b();
    }
}
