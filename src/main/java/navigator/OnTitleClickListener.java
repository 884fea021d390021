package navigator;

import android.view.View;

import com.privilin.cloud.mobile.sdk.widget.indicator.CommonContainer;

/** A tap on a tab title pages the bar's pager to that tab. */
public final class OnTitleClickListener implements View.OnClickListener {
    public final CommonContainer container;
    public final int index;

    public OnTitleClickListener(CommonContainer container, int index) {
        this.container = container;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (container.viewPager != null) {
            container.viewPager.setCurrentItem(index);
        }
    }
}
