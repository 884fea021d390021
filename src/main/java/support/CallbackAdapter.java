package support;

import font.StyleExtractor;
import fontreq.FontFileInfo;
import fontres.FontFileEntry;

import app.version.TypedDelegate;

/**
 * A helper a TypedDelegate hands out; kind says which.
 * 6: reads weight and italic flag of a font family's files (FontFileEntry, or a provider's
 * FontFileInfo) for picking the file closest to a style.
 * 15: the data opener of the loader factory TypedDelegate(14) builds (WrappedLoader keeps it).
 */
public final class CallbackAdapter implements StyleExtractor {
    public final TypedDelegate owner;
    public final int kind;

    public CallbackAdapter(TypedDelegate owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getWeight(Object font) {
        if (font instanceof FontFileEntry) {
            return ((FontFileEntry) font).weight;
        }
        return ((FontFileInfo) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        if (font instanceof FontFileEntry) {
            return ((FontFileEntry) font).italic;
        }
        return ((FontFileInfo) font).italic;
    }
}
