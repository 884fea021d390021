package views;

/**
 * The profile screen as its presenter's view.
 */
public interface EditUserDataView {

    /** The server took the new avatar URL. */
    void onHeadImageUploaded();

    void dismissProgress();
}
