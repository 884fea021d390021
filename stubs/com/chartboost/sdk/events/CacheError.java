// Stand-in for the Chartboost SDK's CacheError (no registry here serves the SDK): why a load failed.
package com.chartboost.sdk.events;

public final class CacheError {
    public final Code code;

    public CacheError(Code code) {
        this.code = code;
    }

    public enum Code {
        SESSION_NOT_STARTED,
        BANNER_DISABLED
    }
}
