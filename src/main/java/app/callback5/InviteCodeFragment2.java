/*
 * Screen for entering an invitation code. initViews fills the input hint and the tip texts, and
 * the title bar gets a done label and an ActivityFinishTask listener. The result arrives through
 * showSubmitResult. On success that method marks the cached user as having exchanged a code, shows
 * a toast and finishes the activity; on failure it shows the message under the input. The other
 * AlbumView callbacks are empty on this page.
 */
package app.callback5;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.RedemptionBean;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import com.privilin.cloud.mobile.sdk.entity.SwitchBean;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import java.util.List;

import analytics.ReportUtil;
import app.base.BaseMvpFragment;
import app.ui.callback.ActivityFinishTask;
import app.contract.AlbumView;
import app.data.SwitchCache;
import app.data.UserCache;
import app.fee.HomePresenter;
import app.savedstate.BasePresenter;
import app.widget.TitleBarBuilder;

public class InviteCodeFragment2 extends BaseMvpFragment<HomePresenter> implements AlbumView{

    public EditText codeInput;
    public TextView tipText;
    public TextView msgText;
    public TextView errorText;

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews(View root) {
        codeInput = root.findViewById(R.id.tv_fillin_code);
        errorText = root.findViewById(R.id.tv_fillin_err);
        tipText = root.findViewById(R.id.tv_fillin_tip);
        msgText = root.findViewById(R.id.tv_fillin_msg);
        codeInput.setHint(ResUtils.getString(R.string.cuckoo_fillin_code));
        tipText.setText(ResUtils.getString(R.string.cuckoo_tips));
        msgText.setText(ResUtils.getString(R.string.cuckoo_mine_fill_in_code_desc));
    }

    @Override
    public final void readArguments(Bundle args) {

    }

    @Override
    public final void initHeader(Context context, ViewGroup container) {
        TitleBarBuilder titleBar = new TitleBarBuilder(context, container, 1);
        titleBar.backgroundColor = ResUtils.getColor(R.color.cuckoo_primary_bg);
        titleBar.title = ResUtils.getString(R.string.cuckoo_title_fillin_code);
        titleBar.titleColor = R.color.cuckoo_color_222222;
        titleBar.rightText = ResUtils.getString(R.string.cuckoo_done);
        titleBar.listener = new ActivityFinishTask(this, 2);
        titleBar.build();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_fillin_code;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public final void showQuestions(List questions) {

    }

    @Override
    public final void showImages(List images, boolean hasMore) {

    }


    @Override
    public final void showFeedbackResult(String msg, boolean success) {

    }

    @Override
    public final void showShareCode(ShareCodeResultBean result) {

    }

    @Override
    public final void showRedemption(boolean success, RedemptionBean result, String code) {

    }

    @Override
    public final void showSubmitResult(String msg, boolean isSuccess) {
        // Loading is hidden before either branch, so it ends on success and failure alike.
        hideLoading();
        if (isSuccess) {
            // The cached UserBean's invitation flag is set to 1, and the bean is handed back to
            // setUserBean so that the cache holds the updated bean.
            UserCache cache = UserCache.instance;
            UserBean bean = cache.getUserBean();
            bean.setInvitationCodeExchanged(1);
            cache.setUserBean(bean);
            SwitchBean switchBean = SwitchCache.instance.getSwitchBean();
            // With a non-null exchange time in the switch dictionary, the toast formats the
            // invitation message with that time and event 4005 is reported. With a null time a
            // generic success toast is shown and nothing is reported.
            if (switchBean.getDictionary().getInvitationCodeExchangeTime() != null) {
                ToastUtils.showBlackToast(context, String.format(ResUtils.getString(R.string.cuckoo_invitation_succeed), switchBean.getDictionary().getInvitationCodeExchangeTime()), null);
                ReportUtil.reportEventWithExtras(4005);
            } else {
                ToastUtils.showBlackToast(context, ResUtils.getString(R.string.jys_share_success), null);
            }

            // The activity finishes on success in both toast cases; the page stays open only on
            // failure.
            getActivity().finish();
        } else {
            // A failed submit leaves the cache untouched and shows the presenter's message in
            // errorText.
            errorText.setText(msg);
        }
    }
}
