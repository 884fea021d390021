// Stand-in for the Facebook SDK's FeatureManager.Feature under its R8 name (no registry serves the
// SDK): the features the app checks.
package com.facebook.internal;

public enum a0_2 {
    CrashReport,
    ErrorReport,
    AnrReport
}
