package callbacks;

import ads2.RewardedAdManager;
import analytics.ApiCallback;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

/**
 * Reply to the report of the rewarded-ad status (kind 12): the server has nothing to send back,
 * so the outcome is only logged with the status that was reported.
 */
public final class NotifyAdStatusResult implements ApiCallback {
    public final RewardedAdManager manager;
    public final int adStatus;
    public final int kind;

    public NotifyAdStatusResult(RewardedAdManager manager, int adStatus, int kind) {
        this.manager = manager;
        this.adStatus = adStatus;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data, int status) {
        LogsAux.d("notifyAdStatus " + adStatus + " reported");
    }

    @Override
    public void onFailure(int code, String msg) {
        LogsAux.e("notifyAdStatus " + adStatus + " refused: " + code + " " + msg);
    }

    @Override
    public void onError(Exception e) {
        LogsAux.e("notifyAdStatus " + adStatus + " failed: " + e);
    }
}
