// Stand-in for the Chartboost SDK's ShowError (no registry here serves the SDK): why a show failed.
package com.chartboost.sdk.events;

public final class ShowError {
    public final Code code;

    public ShowError(Code code) {
        this.code = code;
    }

    public enum Code {
        SESSION_NOT_STARTED,
        NO_CACHED_AD,
        BANNER_DISABLED
    }
}
