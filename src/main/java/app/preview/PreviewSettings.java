package app.preview;

/** Preview options of the picker: fullQuality loads the preview strip's images unscaled. */
public final class PreviewSettings {
    public boolean fullQuality;
}
