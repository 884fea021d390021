package loader;

import support.CallbackAdapter;

/**
 * A data loader built by a loader factory (TypedDelegate.build, kind 14) around the factory's
 * opener: it keeps the opener that turns a model into a data stream and which kind of data it is.
 */
public final class WrappedLoader implements DataLoader {
    public final CallbackAdapter opener;
    public final int kind;

    public WrappedLoader(CallbackAdapter opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
