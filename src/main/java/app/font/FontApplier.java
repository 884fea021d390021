package app.font;

import android.graphics.Typeface;

/** Receives a font once it has been loaded. */
public interface FontApplier {
    void apply(Typeface typeface);
}
