/*
 * Handles pull-to-refresh and load-more for TrendingDetailFragment2. A refresh resets the
 * fragment's page, count, size history and topic, then asks its presenter for page 1. Load-more
 * never requests data: it closes the footer and, when the topic has no games, shows the fragment's
 * emptyText.
 */
package app.callback5;

import android.text.TextUtils;

import app.fee.TypePagePresenter;

import com.privilin.cloud.mobile.sdk.entity.SpecialTopicBean;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull and load handler for TrendingDetailFragment2. It reads and resets that fragment's paging
 * fields directly.
 */
public final class TopicRefreshListener2 implements OnLoadMoreListener, OnRefreshListener {
    public final TrendingDetailFragment2 fragment;

    public TopicRefreshListener2(TrendingDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        ((SmartRefreshLayout) layout).finishLoadMore(true);
        TrendingDetailFragment2 specialTopicDetailFragment = this.fragment;
        SpecialTopicBean topic = specialTopicDetailFragment.topic;
        // A toast appears only when the topic is null or its game list is null or empty.
        if (topic != null && topic.getGameList() != null && specialTopicDetailFragment.topic.getGameList().size() != 0) {
            return;
        }
        String str = specialTopicDetailFragment.emptyText;
        // An empty emptyText suppresses the toast.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ToastUtils.showBlackToast(specialTopicDetailFragment.getActivity(), str, null);
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // The header closes immediately; the new data arrives later through showTopic.
        smartRefreshLayout.finishRefresh(true);
        TrendingDetailFragment2 specialTopicDetailFragment = this.fragment;
        // The state is reset before the request so that the page-1 response clears the adapter
        // list and starts a new pageSizes history.
        specialTopicDetailFragment.page = 1;
        specialTopicDetailFragment.loadedCount = 0;
        specialTopicDetailFragment.pageSizes.clear();
        specialTopicDetailFragment.topic = null;
        ((TypePagePresenter) specialTopicDetailFragment.presenter).loadTopicPage(specialTopicDetailFragment.topicId, specialTopicDetailFragment.page);
    }
}
