// Stand-in for the Facebook SDK's GraphRequest under its R8 name (no registry serves the SDK).
package com.facebook;

import android.os.Bundle;

public final class k0_2 extends GraphRequest {
    public k0_2(AccessToken accessToken, String graphPath, Bundle parameters, p0_2 httpMethod, GraphRequest.Callback callback) {
        super(accessToken, graphPath, parameters, httpMethod, callback);
    }
}
