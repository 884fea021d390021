package fontres;

/** A font family resource: its font files (TypedDelegate picks the one closest to a style). */
public final class FontFamilyEntry {
    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
