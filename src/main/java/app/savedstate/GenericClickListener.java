package app.savedstate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvolia.onetap.gp.widget.PayDialog;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.ui.activity.HomeVIPActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.RecommendGameActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.SearchActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenFastActivity;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.cloud.mobile.sdk.widget.AutoScrollTextView;

import java.util.HashMap;

import analytics.TaggedHolder;
import app.action.ActionHandler;
import app.callback2.ResponseAdapterI;
import app.callback4.MultiCallback;
import app.callback5.CodeRedeemFragment;
import app.callback5.FeeBuyFragment;
import app.executor.CuckooImpl;
import app.fee.MinePresenter;
import app.home.HomeAdapter;
import app.home.SpecialTopicAdapter;
import app.ui.dialog.DistanceTestDialog;
import app.ui.dialog.FeePortDialog;
import app.ui.dialog.LogoutDialog;
import app.ui.dialog.MaintenanceDialog;
import app.ui.dialog.PlayAdDialog;
import app.ui.dialog.PlayTimeoutDialog;
import app.ui.dialog.PlayerFeePortDialog;
import app.veltefen.VelteFenManager;

/**
 * Click handler of many screens; kind fixes what owner is and what the click does.
 * Back / close: 15 DailyTasksFragment, 16 FeatureDetailFragment, 21 SearchFragment (the keyboard is
 * hidden first) finish their activity; 11 a topic page (SpecialTopicAdapter) finishes its
 * activity; 23 PlayAdDialog, 24 DistanceTestDialog, 26 MaintenanceDialog, 29 FeePortDialog close;
 * 28 PlayerFeePortDialog removes itself; 12 VelteFenManager closes the "play another game?" note.
 * 5 PayDialog: a touch outside the sheet cancels it when the dialog is cancelable that way.
 * 10 HomeAdapter: "more" of the editor's picks opens the recommended games page.
 * 13 VelteFenActivity, 14 VelteFenFastActivity: "buy" on the play-time warning opens the VIP page.
 * 17 FeeBuyFragment: buy orders the chosen fee (the order comes back to the view).
 * 20 CodeRedeemFragment: redeems the code typed in (at least 6 characters).
 * 22 AutoScrollTextView: the rotating search hint opens the search for that text.
 * 25 LogoutDialog: OK asks the host to sign in again; the dialog goes once that succeeds.
 * 27 PlayTimeoutDialog: the dialog closes and its listener hears the timeout.
 */
public final class GenericClickListener implements View.OnClickListener {

    /** The redeem-code request of the code page (reply: RedemptionBean). */
    public static final String REDEEM_CODE_PATH = "/sdk/redeem/exchange";
    private static final int MIN_CODE_LENGTH = 6;

    public final Object owner;
    public final int kind;
    private long lastClickTime;

    public GenericClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 5: {
                PayDialog dialog = (PayDialog) owner;
                if (dialog.cancelable && dialog.isShowing() && dialog.canceledOnTouchOutside) {
                    dialog.cancel();
                }
                return;
            }
            case 10: {
                Context context = ((HomeAdapter) owner).context;
                if (context != null) {
                    Intent intent = new Intent(context, RecommendGameActivity.class);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
                return;
            }
            case 11: {
                Context context = ((SpecialTopicAdapter) owner).context;
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                return;
            }
            case 12: {
                VelteFenManager manager = (VelteFenManager) owner;
                if (manager.noteDialog != null) {
                    manager.noteDialog.dismiss();
                    manager.noteDialog = null;
                }
                return;
            }
            case 13: {
                VelteFenActivity activity = (VelteFenActivity) owner;
                HomeVIPActivity.startHomeVip(activity, 1, 0, activity.isX86Game);
                return;
            }
            case 14: {
                VelteFenFastActivity activity = (VelteFenFastActivity) owner;
                HomeVIPActivity.startHomeVip(activity, 1, 0, activity.x86GameCp);
                return;
            }
            case 15:
            case 16:
                finishActivity((Fragment) owner);
                return;
            case 17:
                buyFee((FeeBuyFragment) owner);
                return;
            case 20:
                redeemCode((CodeRedeemFragment) owner);
                return;
            case 21: {
                Fragment fragment = (Fragment) owner;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    activity.finish();
                }
                return;
            }
            case 22: {
                AutoScrollTextView textView = (AutoScrollTextView) owner;
                if (textView.context instanceof FragmentActivity && textView.textList != null && !textView.textList.isEmpty()) {
                    SearchActivity.start((FragmentActivity) textView.context, textView.getCurrentText());
                }
                return;
            }
            case 23:
                ((PlayAdDialog) owner).dismiss();
                return;
            case 24:
                ((DistanceTestDialog) owner).dismiss();
                return;
            case 25: {
                LogoutDialog dialog = (LogoutDialog) owner;
                if (dialog.handler != null) {
                    CuckooImpl.getInstance().notifyLogin(dialog.handler);
                } else {
                    dialog.dismiss();
                }
                return;
            }
            case 26:
                ((MaintenanceDialog) owner).dismiss();
                return;
            case 27: {
                PlayTimeoutDialog dialog = (PlayTimeoutDialog) owner;
                dialog.dismiss();
                if (dialog.timeoutListener != null) {
                    dialog.timeoutListener.onTimeout();
                }
                return;
            }
            case 28:
                ((PlayerFeePortDialog) owner).dismissSelf();
                return;
            case 29:
                ((FeePortDialog) owner).dismiss();
                return;
            default:
        }
    }

    private static void finishActivity(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** At most one order a second; the order's id reaches the view through MultiCallback 17. */
    private void buyFee(FeeBuyFragment fragment) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = now;
        if (fragment.fees.isEmpty()) {
            ToastUtils.showBlackToast(fragment.getActivity(), ResUtils.getString(R.string.cuckoo_no_data), null);
            return;
        }
        int index = fragment.selectedIndex < fragment.fees.size() ? fragment.selectedIndex : 0;
        FeeBean fee = (FeeBean) fragment.fees.get(index);
        MinePresenter presenter = (MinePresenter) fragment.presenter;
        fragment.showLoadingDialog();
        presenter.feeModel.createOrder(fee.getFeeId(), fragment.topicId, new MultiCallback(presenter, 17));
    }

    private static void redeemCode(CodeRedeemFragment fragment) {
        String code = fragment.codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            fragment.errorText.setText(ResUtils.getString(R.string.cuckoo_fillin_redemption_code_empty));
            return;
        }
        if (code.length() < MIN_CODE_LENGTH) {
            fragment.errorText.setText(ResUtils.getString(R.string.cuckoo_fillin_redemption_code_length));
            return;
        }
        fragment.showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("redemptionCode", code);
        TaggedHolder.getInstance().request(REDEEM_CODE_PATH, params,
                new ResponseAdapterI(new ActionHandler(fragment.presenter, 30), 2), 0);
    }
}
