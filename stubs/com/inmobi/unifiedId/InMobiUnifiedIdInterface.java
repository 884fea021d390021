// Stand-in for the InMobi SDK's InMobiUnifiedIdInterface (no registry here serves the SDK): the
// answer to a unified-id fetch.
package com.inmobi.unifiedId;

import org.json.JSONObject;

public interface InMobiUnifiedIdInterface {
    void onFetchCompleted(JSONObject response, Error error);
}
