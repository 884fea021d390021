/*
 * Deferred action that shows a PlayerFeeDialog inside one of three host fragments, chosen by kind.
 * The stored category, source and position go straight into PlayerFeeDialog.newInstance, along
 * with a callback object bound to the same fragment. The dialog is shown through that fragment's
 * child fragment manager.
 */
package app.callback5;

import app.base.BaseMvpFragment;
import app.ui.dialog.PlayerFeeDialog;
import handler.DialogCallback;

public final class ClickRunnable implements Runnable {
    /**
     * Chooses the branch in run(): 0 means AccountFragment, 1 means HomePcFragment, and any other
     * value means HomeRecommendFragment. The fragment passed in must be of the matching type, or
     * the cast in run() throws ClassCastException.
     */
    public final int kind;
    public final BaseMvpFragment fragment;
    public final int category;
    public final int source;
    public final int position;

    public ClickRunnable(BaseMvpFragment fragment, int category, int source, int position, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.category = category;
        this.source = source;
        this.position = position;
    }

    @Override
    public final void run() {
        // Every branch builds the dialog from the same three ints. The branches differ only in the
        // fragment cast and the callback: DialogCallback with 29, MultiCallback with 4, or
        // MultiCallback with 6.
        switch (kind){
            case 1:
                HomePcFragment fraPc = (HomePcFragment) this.fragment;
                if (fraPc.getChildFragmentManager() != null) {
                    PlayerFeeDialog.newInstance(fraPc.getActivity(), category, source, position, new DialogCallback(fraPc, 29))
                            .showSafely(fraPc.getChildFragmentManager());
                }
                break;
            case 0:
                AccountFragment fragment1 = (AccountFragment) this.fragment;
                String str = AccountFragment.accountTag;
                if (fragment1.getChildFragmentManager() != null) {
                    PlayerFeeDialog.newInstance(fragment1.getActivity(), category, source, position, new MultiCallback(fragment1, 4))
                            .showSafely(fragment1.getChildFragmentManager());
                }
                break;
            default:
                // The default branch catches every kind other than 0 and 1, so an unexpected value
                // also ends up here.
                HomeRecommendFragment fragment2 = (HomeRecommendFragment) this.fragment;
                int defaultType = HomeRecommendFragment.DEFAULT_TYPE;
                if (fragment2.getChildFragmentManager() != null) {
                    PlayerFeeDialog.newInstance(fragment2.getActivity(), category, source, position, new MultiCallback(fragment2, 6))
                            .showSafely(fragment2.getChildFragmentManager());
                }
        }
    }
}
