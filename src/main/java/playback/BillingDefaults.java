package playback;

import logging.BillingLogger;

/** The billing library's default event logger. */
public final class BillingDefaults {
    public static final BillingLogger DEFAULT = new BillingLogger();

    private BillingDefaults() {
    }
}
