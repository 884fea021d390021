package app.callback5;

import android.text.TextUtils;

import app.fee.TypePagePresenter;

import com.privilin.cloud.mobile.sdk.entity.SpecialTopicBean;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pull and load handler for SpecialTopicDetailFragment. It reads and resets that fragment's paging
 * fields directly.
 */
public final class TopicRefreshListener2 implements te.e_2, te.d_2 {
    public final SpecialTopicDetailFragment fragment;

    public TopicRefreshListener2(SpecialTopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This finishes the layout's state and requests nothing. It only toasts emptyText when the
     * fragment has no games.
     */
    @Override
    public final void a(re.d_2 layout) {
        ((SmartRefreshLayout) layout).n(true);
        SpecialTopicDetailFragment specialTopicDetailFragment = this.fragment;
        SpecialTopicBean topic = specialTopicDetailFragment.topic;
        // If any game is loaded, no hint is shown.
        if (topic != null && topic.getGameList() != null && specialTopicDetailFragment.topic.getGameList().size() != 0) {
            return;
        }
        String str = specialTopicDetailFragment.emptyText;
        // An empty message gives no toast.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ToastUtils.showBlackToast(specialTopicDetailFragment.getActivity(), str, null);
    }

    @Override
    public final void b(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.p(true);
        SpecialTopicDetailFragment specialTopicDetailFragment = this.fragment;
        // All paging state is reset before page 1 is requested, so the first-page response
        // replaces the list rather than appending.
        specialTopicDetailFragment.page = 1;
        specialTopicDetailFragment.loadedCount = 0;
        specialTopicDetailFragment.pageSizes.clear();
        specialTopicDetailFragment.topic = null;
        ((TypePagePresenter) specialTopicDetailFragment.presenter).loadTopicPage(specialTopicDetailFragment.topicId, specialTopicDetailFragment.page);
    }
}
