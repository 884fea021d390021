package media.extractor;

/**
 * A media reader that is told when the renderer fed by its output is ready
 * (CallbackDispatcher, which needs no action then).
 */
public interface Extractor {
    void onRendererReady();
}
