// Stand-in for the Facebook SDK's conversions-API settings callback under its R8 name (no registry
// serves the SDK): the Graph request it answers always fails here, so there is nothing to store.
package com.facebook.appevents.cloudbridge;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class e_2 implements GraphRequest.Callback {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(GraphResponse response) {
    }
}
