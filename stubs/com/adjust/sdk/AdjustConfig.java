// Stand-in for the Adjust SDK's AdjustConfig (no registry here serves it as a plain jar): the
// settings are kept, nothing is sent.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public final Context context;
    public final String appToken;
    public final String environment;
    private LogLevel logLevel = LogLevel.INFO;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    /** The app secret signs requests; with nothing sent here it is not kept. */
    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
    }
}
