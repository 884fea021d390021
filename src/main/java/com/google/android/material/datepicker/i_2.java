package com.google.android.material.datepicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.RankingListBean;

import java.util.ArrayList;
import java.util.List;

import analytics.ReportUtil;
import app.home.HomeAdapter;
import app.home.HotGameListHolder;

/**
 * The app's scroll listener for a horizontal ranking row of the home list (a renamed class, not
 * Material code); kind 1 is the only one. When the row stops, the games on screen are reported
 * as seen, each as "gameId#listType#tag" with the ranking list's tag.
 */
public final class i_2 extends RecyclerView.OnScrollListener {

    public final HomeAdapter adapter;
    public final int kind;
    public final HotGameListHolder holder;
    public final RankingListBean bean;

    public i_2(HomeAdapter adapter, int kind, HotGameListHolder holder, RankingListBean bean) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) || bean.getGameList() == null) {
            return;
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int first = linear.findFirstVisibleItemPosition();
        int last = linear.findLastVisibleItemPosition();
        List games = bean.getGameList();
        if (first < 0 || last < first) {
            return;
        }
        ArrayList<String> keys = new ArrayList<>();
        int tag = ReportUtil.listTypeTag(bean.getListType());
        for (int i = first; i <= last && i < games.size(); i++) {
            GameData game = (GameData) games.get(i);
            keys.add(game.getId() + "#" + game.getListType() + "#" + tag);
        }
        ReportUtil.report(keys);
    }
}
