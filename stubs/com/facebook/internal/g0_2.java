// Stand-in for the Facebook SDK's FetchedAppSettings under its R8 name (no registry serves the
// SDK): v = the event names to deactivate. None is ever fetched here (i0_2.k answers null).
package com.facebook.internal;

import org.json.JSONArray;

public final class g0_2 {
    public final JSONArray v;

    public g0_2(JSONArray v) {
        this.v = v;
    }
}
