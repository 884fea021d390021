package app.ads;

import kotlin.Lazy;

/**
 * A part of the ad SDK's Android component (AppServices makes it lazily), over the lazily made
 * FontType.
 */
public final class FontLoader {
    public final Lazy<FontType> fontType;

    public FontLoader(Lazy<FontType> fontType) {
        this.fontType = fontType;
    }
}
