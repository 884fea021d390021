/*
 * Recolours the LuckyDrawFragment title bar as its scroll view moves, so the bar is transparent
 * only at the very top.
 */
package app.callback5;

import android.view.ViewTreeObserver;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {

    public final LuckyDrawFragment fragment;

    public ScrollColorListener(LuckyDrawFragment luckyDrawFragment) {
        fragment = luckyDrawFragment;
    }

    @Override
    public final void onScrollChanged() {
        final LuckyDrawFragment luckyDrawFragment = fragment;
        // scrollY of 0 picks cuckoo_translate, and any offset, even 1 px, picks cuckoo_lucky_bg.
        luckyDrawFragment.titleLayout.setBackgroundColor(luckyDrawFragment.scrollView.getScrollY() == 0 ? ResUtils.getColor(R.color.cuckoo_translate) : ResUtils.getColor(R.color.cuckoo_lucky_bg));
    }
}
