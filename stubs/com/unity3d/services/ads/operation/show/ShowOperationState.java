// Stand-in for the Unity Ads ShowOperationState (no registry here serves the SDK): c(state) acts on
// a show in progress, and no ad is ever shown (no fill).
package com.unity3d.services.ads.operation.show;

public final class ShowOperationState {
    private ShowOperationState() {
    }

    public static void c(ShowOperationState state) {
    }
}
