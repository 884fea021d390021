// Stand-in for the InMobi SDK's InMobiUserDataModel (no registry here serves the SDK): user data
// for unified ids, which nothing sends here.
package com.inmobi.unifiedId;

public final class InMobiUserDataModel {
    public InMobiUserDataModel() {
    }
}
