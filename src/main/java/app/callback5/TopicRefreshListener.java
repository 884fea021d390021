/*
 * Handles pull-to-refresh and load-more for TrendingDetailFragment2 by working directly on its
 * public fields. Refresh clears the page state and asks the presenter for page 1 of the topic.
 * Load-more ends immediately and, when the topic has no games, shows the fragment's emptyText as a
 * toast.
 */
package app.callback5;

import android.app.Activity;
import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.fee.TypePagePresenter;

public final class TopicRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final TrendingDetailFragment2 owner;

    public TopicRefreshListener(TrendingDetailFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshlayout) {
        ((SmartRefreshLayout) refreshlayout).finishLoadMore(true);
        // A topic with games ends here without a message. A null topic, a null list or an empty
        // list falls through to the toast, which appears only when emptyText is non-empty.
        if (owner.topic != null && owner.topic.getGameList() != null && owner.topic.getGameList().size() != 0) {
            return;
        } else {
            String s = owner.emptyText;
            if (!TextUtils.isEmpty(s)) {
                Activity activity = owner.getActivity();
                ToastUtils.showBlackToast(activity, s, null);
                return;
            }
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartrefreshlayout) {
        smartrefreshlayout.finishRefresh(true);
        // State is cleared before the request so the reply starts from page 1, with no earlier
        // count, page sizes or topic carried over.
        owner.page = 1;
        owner.loadedCount = 0;
        owner.pageSizes.clear();
        owner.topic = null;
        ((TypePagePresenter) (owner.presenter)).loadTopicPage(owner.topicId, owner.page);
    }
}
