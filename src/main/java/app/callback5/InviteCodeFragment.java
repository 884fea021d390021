/*
 * Invite-code screen showing the user's invitation code, a title built from the award time, the
 * sharing rules and a list of invite records. The code comes either from the "game_id" argument or
 * from a shareCode request sent in initListeners, and showShareCode takes a fetched one; invite
 * records are requested on every setup and put into the list by showImages. refreshInviteInfo
 * fills the title and rules from SwitchCache and needs shareCodeResult to be set first.
 */
package app.callback5;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import action.ActionCallback2;
import analytics.EventType;
import analytics.TaggedHolder;
import app.base.BaseMvpFragment;
import app.callback2.HomeModel;
import app.callback2.ResponseAdapterJ;
import app.contract.AlbumView;
import app.data.SwitchCache;
import app.fee.HomePresenter;
import app.fee.ReportCallback;
import app.home.InfoListAdapter;
import app.savedstate.BasePresenter;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.RedemptionBean;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import com.privilin.cloud.mobile.sdk.entity.SwitchBean;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.List;

public class InviteCodeFragment extends BaseMvpFragment<HomePresenter> implements AlbumView {
    public ImageView backButton;
    public RecyclerView recordsList;
    public InfoListAdapter recordsAdapter;
    public TextView titleText;
    public TextView invitationTitleText;
    public TextView invitationCodeText;
    public TextView copyButton;
    public TextView shareButton;
    public TextView recordsTitleText;
    public TextView rulesTitleText;
    public TextView rulesText;
    public ShareCodeResultBean shareCodeResult;

    /**
     * Does nothing when SwitchCache has no switch bean; shareCodeResult is dereferenced without a
     * check, so both callers set it before calling.
     */
    public final void refreshInviteInfo() {
        SwitchBean switchBean = SwitchCache.instance.getSwitchBean();
        if (switchBean != null) {
            this.rulesText.setText(switchBean.getDictionary().getShareInvitationRules());
            String sharePageTitle = switchBean.getDictionary().getSharePageTitle();
            String valueOf = String.valueOf(this.shareCodeResult.getAwardTime());
            // An empty award-time string leaves the plain page title; otherwise DisplayUtil builds
            // a title from the page title and that string.
            if (TextUtils.isEmpty(valueOf)) {
                this.titleText.setText(sharePageTitle);
            } else {
                this.titleText.setText(DisplayUtil.getInviteColorTitle(sharePageTitle, valueOf));
            }
        }
    }

    @Override
    public final void initListeners() {
        this.recordsAdapter = new InfoListAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recordsList.setLayoutManager(linearLayoutManager);
        this.recordsList.setAdapter(this.recordsAdapter);
        ShareCodeResultBean shareCodeResultBean = this.shareCodeResult;
        // With no code from the arguments a loading dialog goes up and the code is requested;
        // showShareCode calls hideLoading when an answer comes in.
        if (shareCodeResultBean == null) {
            showLoadingDialog();
            HomePresenter homePresenter = (HomePresenter) this.presenter;
            HomeModel model = (HomeModel) homePresenter.model;
            ActionCallback2 callback = new ActionCallback2(homePresenter, 17);
            model.getClass();
            TaggedHolder.getInstance().postJson(EventType.shareCode, null, new ResponseAdapterJ(callback, 2), 0);
        } else {
            // A code passed in the arguments is shown at once without any request.
            this.invitationCodeText.setText(shareCodeResultBean.getInvitationCode());
            refreshInviteInfo();
        }
        // Invite records are requested whichever branch ran above, independent of the share-code
        // request.
        HomePresenter homePresenter2 = (HomePresenter) this.presenter;
        HomeModel model2 = (HomeModel) homePresenter2.model;
        ReportCallback callback2 = new ReportCallback(homePresenter2, 2);
        model2.getClass();
        TaggedHolder.getInstance().postJson(EventType.inviteRecords, null, new ResponseAdapterJ(callback2, 1), 0);
    }

    @Override
    public final void initViews(View view) {
        DisplayUtil.translucentStatusBar(getActivity(), false);
        this.backButton = (ImageView) view.findViewById(R.id.iv_invite_back);
        this.titleText = (TextView) view.findViewById(R.id.tv_invaite_title);
        this.invitationTitleText = (TextView) view.findViewById(R.id.tv_invaite_invitation_title);
        this.invitationCodeText = (TextView) view.findViewById(R.id.tv_invaite_invitation_code);
        this.copyButton = (TextView) view.findViewById(R.id.tv_invaite_invitation_copy);
        this.recordsTitleText = (TextView) view.findViewById(R.id.tv_invaite_invitation_records_title);
        this.rulesTitleText = (TextView) view.findViewById(R.id.cuckoo_invitation_rules_title);
        this.rulesText = (TextView) view.findViewById(R.id.cuckoo_invitation_rules);
        this.recordsList = (RecyclerView) view.findViewById(R.id.rv_invaite_invitation_records);
        this.shareButton = (TextView) view.findViewById(R.id.tv_invaite_share_to);
        this.shareButton.setText(ResUtils.getString(R.string.cuckoo_invite_now));
        this.invitationTitleText.setText(ResUtils.getString(R.string.cuckoo_exclusive_code));
        this.copyButton.setText(ResUtils.getString(R.string.cuckoo_copy));
        this.recordsTitleText.setText(ResUtils.getString(R.string.cuckoo_invitation_records));
        this.rulesTitleText.setText(ResUtils.getString(R.string.cuckoo_invitation_rules));
        // Each button gets its own listener; the mode number picks back (0), copy (1) or share
        // (2).
        this.backButton.setOnClickListener(new InviteClickListener(this, 0));
        this.copyButton.setOnClickListener(new InviteClickListener(this, 1));
        this.shareButton.setOnClickListener(new InviteClickListener(this, 2));
    }

    @Override
    public final BasePresenter createPresenter() {
        // initListeners casts this presenter's model to HomeModel, so the presenter built here has
        // to carry one.
        return new HomePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_invitation_code;
    }

    /**
     * The AlbumView callbacks this screen does not use are left as no-ops.
     */
    @Override
    public final void initHeader(Context context, ViewGroup viewGroup) {
    }

    @Override
    public final void showFeedbackResult(String message, boolean success) {
    }

    @Override
    public final void showImages(List list, boolean loaded) {
        // A result with loaded false leaves the records list as it was.
        if (loaded) {
            this.recordsAdapter.setData(list);
        }
    }

    @Override
    public final void showQuestions(List list) {
    }

    @Override
    public final void showRedemption(boolean success, RedemptionBean redemptionBean, String message) {
    }

    @Override
    public final void showShareCode(ShareCodeResultBean shareCodeResultBean) {
        hideLoading();
        // The loading dialog is hidden either way; a null code keeps whatever code and title were
        // shown before.
        if (shareCodeResultBean != null) {
            this.shareCodeResult = shareCodeResultBean;
            this.invitationCodeText.setText(this.shareCodeResult.getInvitationCode());
            refreshInviteInfo();
        }
    }

    @Override
    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            // The share-code bean is read under the "game_id" key; with no bundle or no entry it
            // stays null and initListeners fetches it.
            this.shareCodeResult = (ShareCodeResultBean) bundle.getSerializable("game_id");
        }
    }
}
