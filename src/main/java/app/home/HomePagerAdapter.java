/*
 * Supplies the home screen's two ViewPager2 pages: the recommend fragment at position 0 and the PC
 * fragment at position 1. Each call builds a new fragment instance and logs which one was made.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.BaseMvpFragment;
import app.callback5.HomePcFragment;
import app.callback5.HomeRecommendFragment;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final BaseMvpFragment createFragment(int position) {
        if (position == 0) {
            LogsAux.d("--HomeFragment newInstance--");
            return new HomeRecommendFragment();
        }
        // Any position other than 0 or 1 returns null; getItemCount of 2 keeps the pager from
        // asking for one.
        if (position != 1) {
            return null;
        }
        LogsAux.d("--HomePCFragment newInstance--");
        return new HomePcFragment();
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
