package app.callback5;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.base.BaseMvpFragment;
import app.home.HomePagerAdapter;
import app.savedstate.BasePresenter;

/**
 * The home tab of MainActivity: a tab strip over a ViewPager2 that holds the HomePagerAdapter
 * pages, the recommendation feed (page 0) and the PC games list (page 1). The pages load their own
 * data; this fragment only hosts them, so it has no presenter.
 */
public class HomeFragment extends BaseMvpFragment<BasePresenter> {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public HomePagerAdapter pagerAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_home;
    }

    @Override
    public final void readArguments(Bundle arguments) {
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initViews(View view) {
        tabLayout = view.findViewById(R.id.cuckoo_home_title);
        viewPager = view.findViewById(R.id.cuckoo_home_viewpager);
        // The view is inflated once and kept (BaseMvpFragment), so the pager is set up only once.
        if (pagerAdapter != null) {
            return;
        }
        pagerAdapter = new HomePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // Tab titles follow the adapter's page order: 0 recommendation, 1 PC games.
        final String[] titles = {ResUtils.getString(R.string.cuckoo_recommend), ResUtils.getString(R.string.cuckoo_pc)};
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public final void initListeners() {
    }
}
