// Stand-in for the InMobi SDK's InMobiUnifiedIdService (no registry here serves the SDK): there is
// no InMobi account, so user data is dropped and every fetch ends in failure.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    private InMobiUnifiedIdService() {
    }

    /** Pushes user data: dropped. */
    public static void a(InMobiUserDataModel userData) {
    }

    /** Delivers a fetch result: no unified ids are available. */
    public static void b(InMobiUnifiedIdInterface callback) {
        callback.onFetchCompleted(null, new Error("InMobi unified ids are not available"));
    }
}
