package fonts;

/** Waits for a downloadable font; once cancelled, a font that still arrives is not applied. */
public class FontRequestCallback {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
