package pager;

import androidx.viewpager2.widget.ViewPager2;

/** The pager whose page-left/page-right accessibility actions are being served. */
public final class PagerAccessibility {
    public final ViewPager2 viewPager;

    public PagerAccessibility(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
