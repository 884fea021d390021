package app.widget;

/**
 * A screen that shows why a request failed.
 */
public interface FailureView {

    void showFailure(String message);
}
