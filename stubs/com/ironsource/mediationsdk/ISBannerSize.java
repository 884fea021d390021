// Stand-in for the ironSource SDK's ISBannerSize (no registry here serves the SDK): no banner is
// ever requested here, so none is made.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    private ISBannerSize() {
    }
}
