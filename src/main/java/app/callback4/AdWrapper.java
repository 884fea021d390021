package app.callback4;

import app.ads.AppRequest;

/**
 * The ad API side of an ad request: shows the request once the server has answered.
 */
public interface AdWrapper {
    void showAppRequest(AppRequest appRequest);
}
