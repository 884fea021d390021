package contract;

/**
 * A screen told that a count it asked for (the unread messages) has been loaded.
 */
public interface CountView {

    void onCountLoaded();
}
