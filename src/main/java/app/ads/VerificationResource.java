package app.ads;

import java.net.URL;

/**
 * A verification script an open-measurement session loads: its vendor, URL and parameters.
 */
public final class VerificationResource {
    public final String vendorKey;
    public final URL resourceUrl;
    public final String verificationParameters;

    public VerificationResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }
}
