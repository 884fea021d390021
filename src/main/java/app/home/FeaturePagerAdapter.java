package app.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privilin.cloud.mobile.sdk.entity.GameTypeListBean;

import java.util.ArrayList;

import app.callback5.FeatureGameListFragment;
import app.callback5.FeatureListFragment;

/**
 * The pages of the discover screen: one game list (FeatureGameListFragment) per game type in
 * items, the type's id passed as "typeID". mode 0 is the discover tab's pager.
 */
public final class FeaturePagerAdapter extends FragmentStateAdapter {
    public final int mode;
    public ArrayList items = new ArrayList();

    public FeaturePagerAdapter(int mode, FeatureListFragment owner) {
        super(owner);
        this.mode = mode;
    }

    @Override
    public Fragment createFragment(int position) {
        GameTypeListBean type = (GameTypeListBean) items.get(position);
        FeatureGameListFragment fragment = new FeatureGameListFragment();
        Bundle args = new Bundle();
        Integer id = type.getId();
        args.putInt("typeID", id == null ? 0 : id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
