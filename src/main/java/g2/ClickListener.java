package g2;

/**
 * An event published through the download event router (CallbackRouter.dispatchSuccess): the
 * key its subscribers registered under, and an optional action run after they were told.
 */
public final class ClickListener {
    public final String key;
    public Runnable action;

    public ClickListener(String key) {
        this.key = key;
    }

    public ClickListener(String key, Runnable action) {
        this.key = key;
        this.action = action;
    }
}
