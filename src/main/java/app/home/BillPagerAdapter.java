/*
 * Feeds a ViewPager2 with fragments that the tabs already carry: page n shows
 * tabs.get(n).fragment, and the page count is the tab count.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privilin.cloud.mobile.sdk.entity.TabBean;

import java.util.ArrayList;
import java.util.List;

/** Pages of the bill screen: one page per tab, showing the fragment the tab carries. */
public final class BillPagerAdapter extends FragmentStateAdapter {
    private final List<TabBean> tabs;

    public BillPagerAdapter(FragmentActivity activity, List<TabBean> tabs) {
        super(activity);
        // A null list becomes an empty one, so getItemCount returns 0 and no page is created.
        this.tabs = tabs != null ? tabs : new ArrayList<TabBean>();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return tabs.get(position).fragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
