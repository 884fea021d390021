package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.privilin.cloud.mobile.sdk.ui.activity.MobileBillActivity;

/**
 * The app's page-change callback (a renamed class, not ViewPager2 code); kind picks the owner.
 * Kind 2: the bill pages of MobileBillActivity, whose tab strip follows the page shown.
 */
public final class c_2 extends ViewPager2.OnPageChangeCallback {

    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        MobileBillActivity.selectTab((MobileBillActivity) owner, position);
    }
}
