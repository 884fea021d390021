/*
 * Wraps a Source so that closing it first closes the owner's b and then the wrapped source.
 */
package okhttp3;

import java.io.IOException;

import stream.ForwardingSource;
import stream.Source;

public final class c_2 extends ForwardingSource {

    public final d_2 b;

    public c_2(Source delegate, d_2 owner) {
        super(delegate);
        this.b = owner;
    }

    @Override
    public void close() throws IOException {
        b.b.close();
        super.close();
    }
}
