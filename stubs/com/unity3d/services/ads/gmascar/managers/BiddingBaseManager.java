// Stand-in for the Unity Ads BiddingBaseManager (no registry here serves the SDK): a(manager) acts
// on a bidding round, and none ever starts here (no fill).
package com.unity3d.services.ads.gmascar.managers;

public final class BiddingBaseManager {
    private BiddingBaseManager() {
    }

    public static void a(BiddingBaseManager manager) {
    }
}
