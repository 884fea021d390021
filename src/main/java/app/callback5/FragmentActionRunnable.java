/*
 * Shows a fee or selection dialog on one of several fragments, picked by kind and fed three int
 * arguments, and runs that work as a Runnable on the UI thread. onPlayResult reads the three ints
 * from a successful activity result and posts an instance to the page's activity. run reaches the
 * fragment through the holder's target field, casting holder to a class that depends on kind, so a
 * holder and kind that do not match fail with ClassCastException. Some kinds call the fragment's
 * own dialog method; the rest build a PlayerFeeDialog with a fresh callback that wraps the
 * fragment.
 */
package app.callback5;

import app.action.ActionHandler;
import android.app.Activity;
import android.os.Bundle;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import callback.TaskCallback;
import app.ui.dialog.PlayerFeeDialog;
import app.ui.CallbackDispatcher;

public final class FragmentActionRunnable implements Runnable {
    // Selects which fragment action run() performs.
    public final int kind;
    /**
     * The callback that owns this runnable; its concrete class must be the one that kind's case
     * casts to, since run reads the fragment from its target field.
     */
    public final ActivityResultCallback holder;
    /**
     * Forwarded as the dialog's first value; when built by onPlayResult it carries feeScene.
     */
    public final int firstArg;
    /**
     * Forwarded as the dialog's second value; from onPlayResult it carries feeSceneFrom (case 6
     * passes it third).
     */
    public final int secondArg;
    /**
     * Forwarded as the dialog's third value; from onPlayResult it carries feeSceneIsx86 (case 6
     * passes it second).
     */
    public final int thirdArg;

    public FragmentActionRunnable(ActivityResultCallback holder, int firstArg, int secondArg, int thirdArg, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The play screen's result as the pages that started a game take it: a result that carries the
     * fee extras runs action kind, with feeScene, feeSceneFrom and feeSceneIsx86, on the page's
     * activity.
     */
    public static void onPlayResult(ActivityResultCallback holder, ActivityResult result, Fragment page, int kind) {
        // Returns when there is no result, no data intent, or any code other than RESULT_OK; a
        // user who backs out gets RESULT_CANCELED and nothing happens.
        if (result == null || result.getData() == null || result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        // Bundle.getInt yields 0 for a missing key, so extras lacking feeScene still post a
        // runnable with firstArg 0.
        Bundle extras = result.getData().getExtras();
        FragmentActivity activity = page.getActivity();
        // A page that is already detached has no activity, and the result is then dropped.
        if (extras != null && activity != null) {
            // runOnUiThread runs at once when called on the UI thread and otherwise posts to it,
            // so run always touches the fragments on the UI thread.
            activity.runOnUiThread(new FragmentActionRunnable(holder, extras.getInt("feeScene"),
                    extras.getInt("feeSceneFrom"), extras.getInt("feeSceneIsx86"), kind));
        }
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 11, negatives included, falls to the default case, which expects a
        // MultiCallback holding a TrendingDetailFragment.
        switch (kind) {
            case 0: {
                // Cases 0, 1, 5 and 8 hand the three values to the fragment, which does its own
                // checks.
                FeatureDetailFragment f = (FeatureDetailFragment) ((ActionHandler) holder).target;
                f.showBillDialog(firstArg, secondArg, thirdArg);
                break;
            }
            case 1: {
                FeatureGameListFragment f = (FeatureGameListFragment) ((CallbackDispatcher) holder).target;
                f.showSelectDialog(firstArg, secondArg, thirdArg);
                break;
            }
            case 2: {
                GameDetailFragment f = (GameDetailFragment) ((MultiCallback) holder).target;
                // The child fragment manager scopes the dialog to this fragment, so it goes when
                // the fragment does.
                if (f.getChildFragmentManager() != null) {
                    PlayerFeeDialog.newInstance(f.getActivity(), firstArg, secondArg, thirdArg,
                            new MultiCallbackHandler(f, 0)).showSafely(f.getChildFragmentManager());
                }
                break;
            }
            case 3: {
                HomePcFragment f = (HomePcFragment) ((ActionHandler) holder).target;
                if (f.getChildFragmentManager() != null) {
                    PlayerFeeDialog.newInstance(f.getActivity(), firstArg, secondArg, thirdArg,
                            new TaskCallback(f, 29)).showSafely(f.getChildFragmentManager());
                }
                break;
            }
            case 4: {
                HomeRecommendFragment f = (HomeRecommendFragment) ((MultiCallback2) holder).target;
                if (f.getChildFragmentManager() != null) {
                    PlayerFeeDialog.newInstance(f.getActivity(), firstArg, secondArg, thirdArg,
                            new MultiCallback(f, 6)).showSafely(f.getChildFragmentManager());
                }
                break;
            }
            case 5: {
                PcGameDetailFragment f = (PcGameDetailFragment) ((MultiCallback2) holder).target;
                f.showActionDialog(firstArg, secondArg, thirdArg);
                break;
            }
            case 6: {
                RankingListDetailFragment f = (RankingListDetailFragment) ((MultiCallbackHandler) holder).target;
                // second and third arguments are passed in swapped order
                FragmentActivity activity = f.getActivity();
                // Cases 6, 10, 11 and the default show the dialog on the activity's fragment
                // manager instead, and skip it when the fragment is detached.
                if (activity != null) {
                    PlayerFeeDialog.newInstance(f.getActivity(), firstArg, thirdArg, secondArg,
                            new MultiCallback2(f, 6)).showSafely(activity.getSupportFragmentManager());
                }
                break;
            }
            case 7: {
                SearchFragment f = (SearchFragment) ((ActionCallback) holder).target;
                if (f.getChildFragmentManager() != null) {
                    PlayerFeeDialog.newInstance(f.getActivity(), firstArg, secondArg, thirdArg,
                            new MultiCallback2(f, 7)).showSafely(f.getChildFragmentManager());
                }
                break;
            }
            case 8: {
                RankingListFragment rankingListFragment = (RankingListFragment) ((MultiCallbackHandler) holder).target;
                rankingListFragment.showFeeDialog(firstArg, secondArg, thirdArg);
                break;
            }
            case 9: {
                SearchResultFragment f = (SearchResultFragment) ((MultiCallback) holder).target;
                if (f.getChildFragmentManager() != null) {
                    PlayerFeeDialog.newInstance(f.getActivity(), firstArg, secondArg, thirdArg,
                            new MultiCallbackHandler(f, 11)).showSafely(f.getChildFragmentManager());
                }
                break;
            }
            case 10: {
                TrendingDetailFragment2 f = (TrendingDetailFragment2) ((ResultCallback) holder).target;
                FragmentActivity activity = f.getActivity();
                if (activity != null) {
                    PlayerFeeDialog.newInstance(f.getActivity(), firstArg, secondArg, thirdArg,
                            new MultiCallback(f, 15)).showSafely(activity.getSupportFragmentManager());
                }
                break;
            }
            case 11: {
                TrendingDetailFragment2 f = (TrendingDetailFragment2) ((MultiCallbackHandler) holder).target;
                FragmentActivity activity = f.getActivity();
                if (activity != null) {
                    PlayerFeeDialog.newInstance(f.getActivity(), firstArg, secondArg, thirdArg,
                            new MultiCallback2(f, 10)).showSafely(activity.getSupportFragmentManager());
                }
                break;
            }
            default: {
                TrendingDetailFragment f = (TrendingDetailFragment) ((MultiCallback) holder).target;
                FragmentActivity activity = f.getActivity();
                if (activity != null) {
                    PlayerFeeDialog.newInstance(f.getActivity(), firstArg, secondArg, thirdArg,
                            new ActionCallback(f, 4)).showSafely(activity.getSupportFragmentManager());
                }
                break;
            }
        }
    }
}
