package views;

/**
 * The nickname screen as its presenter's view.
 */
public interface EditNameView {

    /** The server took the new name: store it and close. */
    void saveNickname();

    void dismissProgress();
}
