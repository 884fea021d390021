package app.ads;

/**
 * An impression's renderer as the open-URL and orientation commands drive it.
 */
public interface ImpressionController {
    /** Null when the impression handles no clicks. */
    ClickHandler getClickHandler();

    void setOrientation(boolean allowOrientationChange, String forceOrientation);

    interface ClickHandler {
        /** Null when nothing opens URLs. */
        UrlOpener getUrlOpener();
    }

    interface UrlOpener {
        void openUrl(CBUrl url);
    }
}
