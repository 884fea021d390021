package app.ad;

/**
 * Answer to the "may a rewarded ad be shown now" request: how many seconds the user still has to
 * wait (0 when an ad may be shown at once, and also when the request failed).
 */
public interface AdAllowCallback {
    void onWaitTime(int waitTime);
}
