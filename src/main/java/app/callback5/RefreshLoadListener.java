/*
 * Pages search results for a SmartRefreshLayout: load-more advances the owner's page index and
 * refresh resets it, and both re-run the search for the owner's stored game name.
 */
package app.callback5;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.fee.SearchPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshLoadListener implements OnLoadMoreListener, OnRefreshListener {
    public final SearchResultFragment owner;

    public RefreshLoadListener(SearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SearchResultFragment searchResultFragment = (SearchResultFragment) this.owner;
        // The index is incremented before the request, so after page 1 the next load-more asks for
        // page 2.
        searchResultFragment.pageIndex++;
        ((SearchPresenter) searchResultFragment.presenter).searchGames(searchResultFragment.pageIndex, searchResultFragment.gameName);
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        SearchResultFragment searchResultFragment = (SearchResultFragment) this.owner;
        // Reset to 1 so that the next load-more continues from page 2.
        searchResultFragment.pageIndex = 1;
        ((SearchPresenter) searchResultFragment.presenter).searchGames(1, searchResultFragment.gameName);
    }
}
