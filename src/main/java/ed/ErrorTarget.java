package ed;

/**
 * A screen its presenter reports to (every BaseActivity): a message to show and an error to
 * show. Screens with more results implement their own view interfaces as well.
 */
public interface ErrorTarget {
    void onInfo(String info);

    void onError(String error);
}
