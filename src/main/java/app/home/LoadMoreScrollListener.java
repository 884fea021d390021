/*
 * Drives the load-more footer each time scrolling comes to rest. If the row just before the footer
 * is the last one visible, it scrolls back so that row rests on the bottom edge. If the footer
 * itself is the last one visible, it shows the loading text and asks the fragment's presenter for
 * the next page of topic games.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback5.FeatureDetailFragment;
import app.fee.TopicListPresenter;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final LoadMoreAdapter recyclerAdapter;
    public final RecyclerView.LayoutManager footerLayoutManager;

    public LoadMoreScrollListener(LoadMoreAdapter custom, RecyclerView.LayoutManager lm) {
        recyclerAdapter = custom;
        footerLayoutManager = lm;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Does nothing when there is no footer or no dispatcher.
        if (!recyclerAdapter.footerAttached || recyclerAdapter.callbackDispatcher == null) return;

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager lm = footerLayoutManager;
            int lastPos = LoadMoreAdapter.lastVisiblePosition(lm);

            if (lastPos < 0) return;

            // True when the last visible row sits just before the footer; with 21 items that row
            // is position 19.
            boolean isLastItem = lastPos + 2 == recyclerAdapter.getItemCount();
            boolean loaded = recyclerAdapter.loadState != 10003;

            if (isLastItem && loaded) {
                if (LoadMoreAdapter.childCountOf(lm) == 0) return;

                View lastView = lm.findViewByPosition(lastPos);
                if (lastView == null) return;

                // Gap below the last row's bottom edge. With height 1000, padding 0 and bottom
                // 900, delta is 100, and scrolling by -100 toward the start moves that row down
                // onto the edge.
                int delta = recyclerView.getHeight() - recyclerView.getPaddingBottom()-lastView.getBottom();
                if (delta > 0) {
                    recyclerView.smoothScrollBy(0, -delta);
                }
            } else {
                boolean upToEnd = lastPos + 1 == recyclerAdapter.getItemCount();
                boolean isFooter = recyclerAdapter.recyclerView.getChildAt(0) == recyclerAdapter.footerView;
                boolean canLoad = recyclerAdapter.loadState == 10000;
                boolean available = recyclerAdapter.callbackDispatcher != null;

                // Loading starts only when the footer (position 20 of 21) is the last visible
                // item, is the footer container's first child, and the state is 10000.
                if (upToEnd && isFooter && canLoad && available) {
                    // The state leaves 10000 before the request, so later idle events cannot start
                    // a second load.
                    recyclerAdapter.loadState = 10001;
                    recyclerAdapter.loadingText.setText("正在努力加载...");
                    recyclerAdapter.loadingView.setVisibility(View.VISIBLE);
                    // The dispatcher's target must be a FeatureDetailFragment whose presenter is a
                    // TopicListPresenter. Its current page index and topic id select the page to
                    // load.
                    FeatureDetailFragment uplayer = (FeatureDetailFragment) recyclerAdapter.callbackDispatcher.target;

                    ((TopicListPresenter) uplayer.presenter).loadTopicGames(uplayer.pageIndex, uplayer.topicId);
                }
            }
        }
    }
}
