/*
 * Click handler shared by the back, copy and share buttons of InviteCodeFragment, with mode
 * picking the action: 0 closes the activity, 1 copies the invitation code to the clipboard and
 * toasts, and any other mode reports event 1045 and starts a share through CuckooImpl.
 */
package app.callback5;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import analytics.ReportUtil;
import app.executor.CuckooImpl;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.cloud.mobile.sdk.widget.DebouncedClickListener;

public final class InviteClickListener extends DebouncedClickListener {
    public final int mode;
    public final InviteCodeFragment owner;

    public InviteClickListener(InviteCodeFragment inviteCodeFragment, int mode) {
        this.mode = mode;
        this.owner = inviteCodeFragment;
    }

    @Override
    public final void onSingleClick(View view) {
        // Taps reach this switch through onSingleClick, so DebouncedClickListener decides which
        // repeated taps get here.
        switch (this.mode) {
            case 0:
                // Finishes the whole hosting activity, not just this fragment.
                this.owner.getActivity().finish();
                return;
            case 1:
                ShareCodeResultBean shareCodeResultBean = this.owner.shareCodeResult;
                // Until the share code has loaded, shareCodeResult is null and a copy tap does
                // nothing, not even a toast.
                if (shareCodeResultBean != null) {
                    ((ClipboardManager) this.owner.getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(String.valueOf(shareCodeResultBean.getInvitationCode()));
                    ToastUtils.showBlackToast(this.owner.getActivity(), ResUtils.getString(R.string.copy_success), null);
                    return;
                }
                return;
            default:
                ReportUtil.reportEventWithExtras(1045);
                CuckooImpl cuckooImpl = CuckooImpl.getInstance();
                String shareTitle = ResUtils.getString(R.string.cuckoo_share_title);
                cuckooImpl.notifyShare(shareTitle, null, null, "share", 2, new DailyTaskRunnable(this, 4));
                return;
        }
    }
}
