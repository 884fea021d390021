// Stand-in for the Facebook SDK's FeatureManager.Callback under its R8 name (no registry serves
// the SDK): f(enabled) answers whether a feature is on.
package com.facebook.internal;

public interface x_2 {
    void f(boolean enabled);
}
