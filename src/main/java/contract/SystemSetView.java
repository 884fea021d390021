package contract;

import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;

/**
 * The settings screen as its presenter's view.
 */
public interface SystemSetView {

    /** The agreement answer (JSON with the agreement "url" and the privacy "ysUrl"). */
    void onInfoLoaded(String info);

    /** The push switch was updated. */
    void onUpdated();

    void onShareCodeResult(ShareCodeResultBean result);
}
