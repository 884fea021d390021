package fontreq;

import android.net.Uri;

/** One font file a font provider returned: where to read it, its weight and italic flag. */
public final class FontFileInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontFileInfo(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
