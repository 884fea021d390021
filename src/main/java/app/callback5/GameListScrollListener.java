/*
 * Reacts to scroll-state changes of the owner fragment's game list, in one of two modes. Every
 * state change passes the last visible position to FeatureGameListFragment.loadMoreIfNeeded, so
 * paging is checked while the list is dragging and settling as well as at rest. In mode 0 the list
 * must use a GridLayoutManager. In that mode, once scrolling stops, the names of the visible
 * GameData items are joined with "||" and reported as an analytics event. Other modes do only the
 * paging check.
 */
package app.callback5;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.ReportUtil;
import util.StringUtils;

import com.privilin.cloud.mobile.sdk.entity.GameData;

import java.util.ArrayList;

public final class GameListScrollListener extends RecyclerView.OnScrollListener {
    /**
     * 0 selects the grid branch with name reporting, and any other value takes the default branch.
     */
    public final int mode;
    public final FeatureGameListFragment owner;

    public GameListScrollListener(FeatureGameListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        FeatureGameListFragment owner = this.owner;

        switch (mode) {
            case 0:
                RecyclerView.LayoutManager layoutManager = owner.gameList.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    int first = gridLayoutManager.findFirstVisibleItemPosition();
                    int last = gridLayoutManager.findLastVisibleItemPosition();
                    FeatureGameListFragment.loadMoreIfNeeded(owner, last);
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so names are reported once per stop
                    // rather than on every frame of a fling.
                    if (newState == 0) {
                        ArrayList items = owner.gameAdapter.dataList;

                        // Keeps every index up to last inside the adapter list, so get(i) cannot
                        // run past its end.
                        if (null != items && items.size() != 0 && last <= items.size() - 1) {
                            String gameName = null;

                            // Rows that are not GameData are skipped. For example, visible rows 2
                            // to 4 holding game "A", a non-game row and game "B" give "A||B".
                            for (int i = first; i <= last; i++) {
                                if (items.get(i) instanceof GameData) {
                                    // While no name has been collected yet, the next name starts
                                    // the string instead of being joined after a separator.
                                    if (TextUtils.isEmpty(gameName)) {
                                        gameName = ((GameData) items.get(i)).getName();
                                    } else {
                                        gameName = StringUtils.joinBuilder(gameName, "||").append(((GameData) items.get(i)).getName()).toString();
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(gameName)) {
                                ReportUtil.reportEventWithExtras(1037, gameName);
                            }
                        }
                    }
                }
                break;
            default:
                layoutManager = owner.gameList.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so grid lists also pass this
                // check.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    linearLayoutManager.findFirstVisibleItemPosition();
                    int last = linearLayoutManager.findLastVisibleItemPosition();
                    FeatureGameListFragment.loadMoreIfNeeded(owner, last);
                }
        }

    }

    /**
     * Left empty, because all work happens on state changes.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
