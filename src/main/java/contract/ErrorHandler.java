package contract;

/**
 * The log-off screen as its presenter (AutoCountryPresenter) reports to it: the account is gone
 * (the screen restarts at the splash), or the server's error message to show.
 */
public interface ErrorHandler {
    void onLogoutSuccess();

    void onError(String error);
}
