package app.callback5;

/**
 * Work the home screen posts after a page of recommended games arrived: kind 1 requests a new
 * native ad for the list (one second after page 1); kind 0 (page 1) and kind 2 (a later page)
 * redraw the list rows, so rows bound before the page arrived (ad slots, countdowns) show the
 * current state.
 */
public final class NativeAdRunnable implements Runnable {
    public final HomeRecommendFragment fragment;
    public final int kind;

    public NativeAdRunnable(HomeRecommendFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null) {
            return;
        }
        if (kind == 1) {
            fragment.refreshAd();
        } else if (fragment.mAdapter != null) {
            fragment.mAdapter.notifyDataSetChanged();
        }
    }
}
