/*
 * Dispatches two UI actions for one of several screens, with an integer type choosing which screen
 * class the stored target is cast to. finishActivity closes that screen's activity. Type 0
 * finishes an AboutActivity directly, and types 1 to 12 finish the host activity of the matching
 * fragment. Any other type treats the target as an AlbumFragment. exchangeInvitationCode acts only
 * for type 2: it checks the code typed into the InviteCodeFragment2 and, when the code passes,
 * sends it in a request whose response is routed to the fragment's HomePresenter. The type must
 * agree with the target's runtime class, or the cast throws ClassCastException.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.AboutActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.ironsource.sdk.controller.y_2;

import app.fee.HomePresenter;
import app.callback5.AccountFragment;
import app.callback5.FeatureListFragment;
import app.callback5.HomePcFragment;
import app.callback5.InviteCodeFragment2;
import app.callback5.LaunchMoreFragment;
import app.callback5.RankingListDetailFragment;
import app.callback5.RecommendGameFragment;
import app.callback5.CodeRedeemFragment;
import app.callback5.MessageFragment;
import app.callback5.MineFragment;
import app.callback5.TrendingDetailFragment2;
import app.callback5.TrendingDetailFragment;
import app.listener2.AlbumFragment;
import app.callback2.ResponseAdapterI;
import analytics.EventType;
import analytics.TaggedHolder;
import app.action.ActionHandler;
import app.base.ActionTask;

import java.util.HashMap;

public final class ActivityFinishTask extends ActionTask {

    /**
     * Selects the class that target is cast to. It is fixed at construction and read by both
     * actions.
     */
    public final int type;
    /**
     * The screen this task acts on, held as Object. Its runtime class must match what the switch
     * expects for type.
     */
    public final Object target;

    public ActivityFinishTask(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void finishActivity() {
        // For fragment cases the activity hosting the fragment is finished, not the fragment
        // alone.
        switch (type) {
            case 0:
                ((AboutActivity) target).finish();
                break;
            case 1:
                ((FeatureListFragment) target).getActivity().finish();
                break;
            case 2:
                ((InviteCodeFragment2) target).getActivity().finish();
                break;
            case 3:
                ((AccountFragment) target).getActivity().finish();
                break;
            case 4:
                ((HomePcFragment) target).getActivity().finish();
                break;
            case 5:
                ((LaunchMoreFragment) target).getActivity().finish();
                break;
            case 6:
                ((MessageFragment) target).getActivity().finish();
                break;
            case 7:
                ((MineFragment) target).getActivity().finish();
                break;
            case 8:
                ((RankingListDetailFragment) target).getActivity().finish();
                break;
            case 9:
                ((RecommendGameFragment) target).getActivity().finish();
                break;
            case 10:
                ((CodeRedeemFragment) target).getActivity().finish();
                break;
            case 11:
                ((TrendingDetailFragment2) target).getActivity().finish();
                break;
            case 12:
                ((TrendingDetailFragment) target).getActivity().finish();
                break;
            // Every type outside 0 to 12 ends up here, so an unknown type is treated as an
            // AlbumFragment.
            default:
                ((AlbumFragment) target).getActivity().finish();
                break;
        }
    }

    @Override
    public final void exchangeInvitationCode() {
        // Only type 2 does anything; for every other type the switch matches no case and the call
        // has no effect.
        switch (type) {
            case 2:
                LogsAux.e("exchange");
                InviteCodeFragment2 fragment = ((InviteCodeFragment2) target);
                // Surrounding whitespace is trimmed before the checks, so "  abc123 " counts as
                // six characters.
                String s = fragment.codeInput.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    fragment.errorText.setText(ResUtils.getString(R.string.cuckoo_share_code_empty));
                } else if (s.length() < 6) {
                    fragment.errorText.setText(ResUtils.getString(R.string.cuckoo_share_code_length_err));
                } else {
                    // The loading dialog goes up before the request is sent.
                    fragment.showLoadingDialog();
                    HomePresenter presenter = (HomePresenter) fragment.presenter;
                    // The response reaches the fragment's presenter through an ActionHandler built
                    // with mode 9, wrapped in a ResponseAdapterI below.
                    ActionHandler callback = new ActionHandler(presenter, 9);
                    // The request map comes from y_2.o, given the key "invitationCode" and the
                    // trimmed code.
                    HashMap map = y_2.o("invitationCode", s);
                    // The request is tagged EventType.INVITATION_CODE, and its final argument is
                    // 0.
                    TaggedHolder.getInstance().request(EventType.INVITATION_CODE, map, new ResponseAdapterI(callback, 0), 0);
                }
                break;
        }
    }

}
