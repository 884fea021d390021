/*
 * Plays the ad action, ad listener and ad callback roles at once. Its toString text depends on the
 * ordinal passed in when it is built.
 */
package app.action;

import app.adcallback.AdCallback;
import app.adcallback.AdListener2;
import app.adcore.AdAction;
import app.adcore.AdRequest2;
import app.adcore.AdResult;
import app.adevent.AdEvent;
import util.StringUtils;

public final class EmptyAction implements AdAction, AdListener2, AdCallback {
    public final int ordinal;

    public EmptyAction(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final AdResult create(AdEvent adEvent) {
        // Wraps the event in a new request, sets the request's event field directly as well, and
        // returns the request as the result.
        AdRequest2 adRequest2 = new AdRequest2(adEvent);
        adRequest2.event = adEvent;
        return adRequest2;
    }

    @Override
    public final void accept(Object obj) {
        StringUtils.checkNotNull(obj);
        throw null;
    }

    // Intentionally does nothing.
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        // Ordinal 22 returns "EmptyAction". Any other ordinal falls back to Object's
        // class-name-and-hash text.
        switch (this.ordinal) {
            case 22:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }
}
