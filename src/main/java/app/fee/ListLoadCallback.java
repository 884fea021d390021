/*
 * Applies a loaded page of games to the game list fragment, either as a full refresh or as an
 * appended page. The mode picks the result type: a plain list for mode 0, and a bean with games
 * and topics for any other mode. A pageType of 1 means refresh, and any other value means load
 * more. Results are dropped when the presenter's view is detached, and a failure hands its message
 * to the fragment's finishLoading.
 */
package app.fee;

import app.callback2.ResultCallback;
import app.callback5.FeatureGameListFragment;
import app.callback5.GridSpanSizeLookup;
import app.savedstate.BasePresenter;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.MaybeUlikeBean;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public final class ListLoadCallback implements ResultCallback {
    /**
     * 0 means a plain game list; 1 and every other value mean a games-and-topics bean.
     */
    public final int mode;
    public final TopicPresenter presenter;
    /**
     * 1 replaces the adapter data; any other value appends to it.
     */
    public final int pageType;

    public ListLoadCallback(TopicPresenter presenter, int pageType, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.pageType = pageType;
    }

    @Override
    public final void onResult(boolean isSuccessful, String message, Object result, Object extra) {
        BasePresenter presenter;
        List baseDatas;
        FeatureGameListFragment topicListView;
        MaybeUlikeBean maybeUlikeBean;
        int mode;
        mode = this.mode;

        switch (mode) {
            case 0:
                baseDatas = (List) result;
                presenter = this.presenter;
                if (!presenter.isViewDetached()) {
                    if (isSuccessful) {
                        topicListView = (FeatureGameListFragment) presenter.view;
                        LogsAux.e("getLoading closeLoading:" + topicListView.typeId);
                        // loadFailed is cleared only in mode 0.
                        topicListView.loadFailed = false;
                        topicListView.hideLoading();
                        topicListView.loadingMore = false;
                        if (this.pageType == 1) {
                            // Only a refresh of a plain list posts this event.
                            CEventBus.getDefault().post(new BaseEvent(4129));
                            topicListView.refreshLayout.finishRefresh(true);
                            topicListView.gameAdapter.setData(baseDatas, null);
                            topicListView.showList();
                            // Records the size of each refreshed page in items.
                            topicListView.items.add(baseDatas.size());
                        } else {
                            topicListView.refreshLayout.finishLoadMore(true);
                            topicListView.gameAdapter.addData(baseDatas, null);
                            topicListView.extraItems.clear();
                            topicListView.recommendation = null;
                            // After a load more, extraItems holds exactly the newly appended
                            // batch, and any earlier recommendation is dropped.
                            topicListView.extraItems.addAll(baseDatas);
                        }
                        // Runs after both refresh and load more, but only in mode 0.
                        topicListView.layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(1));
                        break;
                    } else {
                        topicListView = (FeatureGameListFragment) presenter.view;
                        topicListView.finishLoading(message);
                        return;
                    }
                }
                break;
            case 1:
            default:
                maybeUlikeBean = (MaybeUlikeBean) result;
                presenter = this.presenter;
                if (!presenter.isViewDetached()) {
                    if (isSuccessful) {
                        topicListView = (FeatureGameListFragment) presenter.view;
                        LogsAux.d("getLoading closeLoading:" + topicListView.typeId);
                        topicListView.hideLoading();
                        topicListView.loadingMore = false;
                        SmartRefreshLayout refreshLayout = topicListView.refreshLayout;
                        if (this.pageType == 1) {
                            refreshLayout.finishRefresh(true);
                            topicListView.gameAdapter.setData(maybeUlikeBean.getGameList(), maybeUlikeBean.getTopicList());
                            topicListView.showList();
                            // Games and topics are counted together; for example, 8 games and 2
                            // topics add 10.
                            topicListView.items.add(maybeUlikeBean.getGameList().size() + maybeUlikeBean.getTopicList().size());
                        } else {
                            refreshLayout.finishLoadMore(true);
                            topicListView.gameAdapter.addData(maybeUlikeBean.getGameList(), maybeUlikeBean.getTopicList());
                            topicListView.extraItems.clear();
                            // After a load more, the bean is kept as the recommendation and
                            // extraItems is left empty, unlike mode 0.
                            topicListView.recommendation = maybeUlikeBean;
                        }
                        break;
                    } else {
                        topicListView = (FeatureGameListFragment) presenter.view;
                        topicListView.finishLoading(message);
                        return;
                    }
                }
        }

        return;
    }
}
