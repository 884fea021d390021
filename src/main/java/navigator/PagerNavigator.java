package navigator;

import androidx.viewpager2.widget.ViewPager2;

/** A tab bar that follows a ViewPager2. */
public interface PagerNavigator {
    void setViewPager(ViewPager2 viewPager);

    void setOnTabSelectedListener(OnTabSelectedListener listener);
}
