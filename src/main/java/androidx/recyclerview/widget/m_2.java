package androidx.recyclerview.widget;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import java.util.List;

import app.callback5.DailyTasksFragment;
import app.callback5.HomeRecommendFragment;
import app.callback5.RankingListDetailFragment;
import app.callback5.TrendingDetailFragment;
import app.callback5.TrendingDetailFragment2;
import app.fee.HomeGamePresenter;
import app.fee.TypePagePresenter;

/**
 * The app's scroll listener for several list screens (a renamed class, not RecyclerView code);
 * kind picks the owner: 1 DailyTasksFragment (the title bar fades in as the list scrolls),
 * 2 HomePcFragment (the two-column grid realigns once back at the top), 3 HomeRecommendFragment
 * (the rows on screen are reported when the list stops), 4 RankingListDetailFragment,
 * 5 TrendingDetailFragment2 and 7 TrendingDetailFragment (the next page is requested near the end
 * of the list).
 */
public final class m_2 extends RecyclerView.OnScrollListener {

    /** Rows from the end of the list at which the next page is requested. */
    private static final int LOAD_MORE_DISTANCE = 3;

    public final Object owner;
    public final int kind;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 1: {
                // Fully transparent at the top, opaque once the list moved by the bar's height.
                LinearLayout header = ((DailyTasksFragment) owner).headerLayout;
                Drawable background = header == null ? null : header.getBackground();
                if (background == null) {
                    return;
                }
                int height = Math.max(1, header.getHeight());
                int offset = recyclerView.computeVerticalScrollOffset();
                int alpha = (int) (255L * Math.min(offset, height) / height);
                background.mutate().setAlpha(alpha);
                return;
            }
            case 4: {
                RankingListDetailFragment fragment = (RankingListDetailFragment) owner;
                if (dy > 0 && shouldLoadMore(recyclerView, fragment.loading, fragment.pageSizes)) {
                    fragment.loading = true;
                    fragment.page++;
                    ((TypePagePresenter) fragment.presenter).loadTypedPage(fragment.gameType, fragment.page);
                }
                return;
            }
            case 5: {
                TrendingDetailFragment2 fragment = (TrendingDetailFragment2) owner;
                if (dy > 0 && shouldLoadMore(recyclerView, fragment.loading, fragment.pageSizes)) {
                    fragment.loading = true;
                    fragment.page++;
                    ((TypePagePresenter) fragment.presenter).loadTopicPage(fragment.topicId, fragment.page);
                }
                return;
            }
            case 7: {
                TrendingDetailFragment fragment = (TrendingDetailFragment) owner;
                if (dy > 0 && shouldLoadMore(recyclerView, fragment.loading, fragment.loadedCounts)) {
                    fragment.loading = true;
                    fragment.pageNumber++;
                    ((TypePagePresenter) fragment.presenter).loadTypedPage(fragment.gameType, fragment.pageNumber);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        switch (kind) {
            case 2:
                // Items of uneven height leave gaps between the columns after scrolling back up.
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager grid = (StaggeredGridLayoutManager) layoutManager;
                    int[] first = grid.findFirstVisibleItemPositions(null);
                    if (first.length > 0 && first[0] == 0) {
                        grid.invalidateSpanAssignments();
                    }
                }
                return;
            case 3:
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
                    int first = linear.findFirstVisibleItemPosition();
                    int last = linear.findLastVisibleItemPosition();
                    if (first >= 0 && last >= first) {
                        HomeRecommendFragment fragment = (HomeRecommendFragment) owner;
                        HomeGamePresenter.collectGameKeys(fragment.mAdapter.items, first, last);
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * True when no page is loading, the last page came back with rows (a failed or empty page is
     * recorded as 0 and ends paging) and the last visible row is near the end of the list.
     */
    private static boolean shouldLoadMore(RecyclerView recyclerView, boolean loading, List pageSizes) {
        if (loading || pageSizes.isEmpty()) {
            return false;
        }
        Object lastSize = pageSizes.get(pageSizes.size() - 1);
        if (!(lastSize instanceof Integer) || (Integer) lastSize <= 0) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(layoutManager instanceof LinearLayoutManager) || adapter == null) {
            return false;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        return last >= adapter.getItemCount() - 1 - LOAD_MORE_DISTANCE;
    }
}
