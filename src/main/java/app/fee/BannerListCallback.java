/*
 * Handles the banner-list reply for the home presenter. It stops if the view has detached and
 * removes one ad banner when ads are off. It then trims the list to at most six entries and passes
 * it to the browse fragment. On failure, null data or an empty list it passes null instead.
 */
package app.fee;

import app.callback.MessageCallback;
import app.callback2.ResultCallback;
import app.contract.PayView;
import app.ui.GameBrowseFragment;

import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.entity.BannerDataBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BannerListCallback implements ResultCallback {
    public final HomeGamePresenter presenter;

    public BannerListCallback(HomeGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(boolean success, String errorMessage, Object data, Object ext) {
        List banners = (List) data;
        LogsAux.d("getBannerList::onResponse success " + success + " , data  = " + banners + " , errorMessage = " + errorMessage + " , ext = " + ext);
        HomeGamePresenter homePresenter = this.presenter;
        // Checked before the view is cast or touched, so a reply that arrives after the view is
        // gone reaches nothing.
        if (homePresenter.isViewDetached()) {
            LogsAux.d("getBannerList::onResponse ViewDetached, return");
            return;
        }
        if (success && banners != null && !banners.isEmpty()) {
            // Without ads, the first ad banner (link type 8) is dropped.
            if (!ADConstants.isShowAD()) {
                Iterator iterator = banners.iterator();
                while (iterator.hasNext()) {
                    BannerDataBean bean = (BannerDataBean) iterator.next();
                    if (bean.linkType != 8) continue;
                    banners.remove(bean);
                    break;
                }
            }
            // Caps the shown list at six. For example, ten banners give items 0 to 5, while four
            // banners are copied whole.
            ArrayList bannerList = new ArrayList(6);
            if (banners.size() > 6) {
                for (int i = 0; i < 6; ++i) {
                    bannerList.add((BannerDataBean) banners.get(i));
                }
            } else {
                bannerList.addAll(banners);
            }
            ((GameBrowseFragment) (PayView) (MessageCallback) homePresenter.target).showBanners(bannerList);
        } else {
            ((GameBrowseFragment) (PayView) (MessageCallback) homePresenter.target).showBanners(null);
        }
    }
}
