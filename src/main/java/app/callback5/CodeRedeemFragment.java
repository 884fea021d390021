/*
 * Screen for typing a redemption code. initViews wires the done button to a GenericClickListener,
 * and the HomePresenter from createPresenter carries the request. The outcome comes back through
 * showRedemption, which either shows the failure message or opens a RewardDialog. The other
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
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.List;

import analytics.ReportUtil;
import app.base.BaseMvpFragment;
import app.ui.callback.ActivityFinishTask;
import app.contract.AlbumView;
import app.ui.dialog.RewardDialog;
import app.fee.HomePresenter;
import app.savedstate.BasePresenter;
import app.savedstate.GenericClickListener;
import app.widget.TitleBarBuilder;

public class CodeRedeemFragment extends BaseMvpFragment<HomePresenter> implements AlbumView {

    public EditText codeInput;
    public TextView errorText;
    public TextView doneButton;

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews(View root) {
        codeInput = root.findViewById(R.id.tv_fillin_redemption_code);
        errorText = root.findViewById(R.id.tv_fillin_redemption_err);
        doneButton = root.findViewById(R.id.tv_fillin_redemption_done);
        codeInput.setHint(ResUtils.getString(R.string.cuckoo_fillin_redemption_code));
        doneButton.setText(ResUtils.getString(R.string.cuckoo_ok));
        // Only the done button gets a listener here, and initListeners adds none.
        doneButton.setOnClickListener(new GenericClickListener(this, 20));
    }

    @Override
    public final void readArguments(Bundle args) {

    }

    @Override
    public final void initHeader(Context context, ViewGroup container) {
        TitleBarBuilder titleBar = new TitleBarBuilder(context, container, 1);
        // The bar takes the pages' primary background colour.
        titleBar.backgroundColor = ResUtils.getColor(R.color.cuckoo_primary_bg);
        titleBar.title = ResUtils.getString(R.string.cuckoo_fillin_redemption_title);
        titleBar.titleColor = R.color.cuckoo_color_222222;
        titleBar.listener = new ActivityFinishTask(this, 10);
        titleBar.build();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_fillin_redemption;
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
    public final void showFeedbackResult(String errorMsg, boolean isSuccess) {

    }

    @Override
    public final void showRedemption(boolean isSuccess, RedemptionBean bean, String msg) {
        // Loading is hidden before either branch, so it ends on success and failure alike.
        hideLoading();
        if(isSuccess){
            // Clearing the error line removes any message left over from an earlier failed
            // attempt.
            errorText.setText("");
            if(bean!=null){
                // A success with a null bean only clears the error line: no event is reported and
                // no dialog opens.
                ReportUtil.reportEventWithExtras(1050);
                // Example: awardType 1 gives isCountTime 1 and false for the awardType-3 flag.
                // awardType 3 gives true and isCountTime 0. Any other type gives false and 0.
                int isCountTime = bean.getAwardType() == 1 ? 1 : 0;
                RewardDialog.newInstance(getActivity(), bean.getAwardType()==3, bean.getAwardValue(),isCountTime,bean.getAwardTitle(),bean.getAwardTipText(), new androidx.media.o_2(this)).show();
            }
        }else{
            // On failure the presenter's message replaces whatever the error line held.
            errorText.setText(msg);
        }
    }

    @Override
    public final void showShareCode(ShareCodeResultBean bean) {
    }



}
