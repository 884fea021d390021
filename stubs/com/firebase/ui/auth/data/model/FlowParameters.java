// Stand-in for FirebaseUI Auth's FlowParameters (the settings of one sign-in flow), which no registry
// here serves.
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.AuthUI$IdpConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlowParameters {
    public final String appName;
    /** The providers offered, in order (renamed field, read by the code). */
    public final List<AuthUI$IdpConfig> c;

    public FlowParameters(String appName, List<AuthUI$IdpConfig> providers) {
        this.appName = appName;
        this.c = Collections.unmodifiableList(new ArrayList<>(providers));
    }
}
