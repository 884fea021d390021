package app.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privilin.cloud.mobile.sdk.entity.RankingListBean;

import java.util.ArrayList;
import java.util.List;

import app.callback5.RankingListFragment;
import app.callback5.SearchFragment;

/**
 * Pages of the search screen's ranking tabs (kind 1): one RankingListFragment per ranking list,
 * told its index in the search fragment's rankingBeans and its list type.
 */
public final class SearchPagerAdapter extends FragmentStateAdapter {
    public final int kind;
    public final SearchFragment owner;
    private final List<RankingListBean> data = new ArrayList<>();

    public SearchPagerAdapter(int kind, SearchFragment owner) {
        super(owner);
        this.kind = kind;
        this.owner = owner;
    }

    /** Replaces the pages with these ranking lists (RankingListBean items). */
    public void setData(ArrayList list) {
        data.clear();
        if (list != null) {
            for (Object item : list) {
                data.add((RankingListBean) item);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        RankingListFragment fragment = new RankingListFragment();
        Bundle args = new Bundle();
        args.putInt("key_ranking_list", position);
        args.putInt("key_ranking_list_type", data.get(position).getListType());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
