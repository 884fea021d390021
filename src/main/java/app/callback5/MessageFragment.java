/*
 * Shows a vertical list of messages under a title bar, above a banner that asks the user to enable
 * notifications. The banner is shown only when FeatureFlags reports that the post permission is
 * needed. Arguments are ignored. The data arrives after initListeners through the HTTP request and
 * the StatusPresenter created in createPresenter.
 */
package app.callback5;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.a_2;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.ui.callback.ActivityFinishTask;
import app.home.InfoListAdapter;
import app.base.BaseMvpFragment;
import common.RequestCallback;
import app.push.FeatureFlags;
import app.contract.PrivacyView;
import app.savedstate.BasePresenter;
import http.ApiUrls;
import network.HttpManager;
import app.fee.StatusPresenter;
import app.ui.CallbackDispatcher;
import app.widget.TitleBarBuilder;

public class MessageFragment extends BaseMvpFragment<StatusPresenter> implements PrivacyView {
    public static final int DEFAULT_TYPE = 0;
    public RecyclerView messageList;
    public InfoListAdapter messageAdapter;

    @Override
    public final void readArguments(Bundle var1) {

    }


    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_message;
    }

    @Override
    public final void initViews(View rootView) {
        messageList = (RecyclerView) rootView.findViewById(R.id.cuckoo_rv_message);
        messageAdapter = new InfoListAdapter(this.getActivity(), 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(messageAdapter);
        // Keeps up to 100 off-screen item views cached, so scrolling back shows them without
        // rebinding.
        messageList.setItemViewCacheSize(100);

        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_post_permission);
        // Visibility is decided once per initViews. Granting the permission while this view lives
        // does not hide the banner by itself.
        relativeLayout.setVisibility(FeatureFlags.getInstance().needPostPermission() ? View.VISIBLE : View.GONE);

        TextView notificationTV = (TextView) rootView.findViewById(R.id.tv_open_notification);
        notificationTV.setText(ResUtils.getString(R.string.cuckoo_open_message_notification));

        TextView goSettingTV = (TextView) rootView.findViewById(R.id.tv_go_setting);
        goSettingTV.setText(ResUtils.getString(R.string.cuckoo_go_setting));
        // The two a_2 handlers get different targets: this fragment for the settings link and the
        // banner layout for the close icon.
        goSettingTV.setOnClickListener(new a_2(this, 10));

        ImageView closeIV = (ImageView) rootView.findViewById(R.id.iv_close);
        closeIV.setOnClickListener(new a_2(relativeLayout, 11));
    }

    @Override
    public final void initListeners() {
        StatusPresenter presenter = (StatusPresenter) this.presenter;
        CallbackDispatcher task = new CallbackDispatcher(presenter, 21);
        // The reminder list is requested once, when listeners are set up, with no request
        // parameters. CallbackDispatcher 21 fills the list and stores the newest message's time
        // as read (Mine's badge counts the messages after it).
        HttpManager.getInstance().request(ApiUrls.REMIND_MSG_LIST, null, new RequestCallback(task, 3), 0);
    }

    @Override
    public final void initHeader(Context context, ViewGroup parent) {
        // The bar's fields must be set before build(), which reads them.
        TitleBarBuilder builder = new TitleBarBuilder(context, parent, 1);
        // The bar takes the pages' primary background colour.
        builder.backgroundColor = ResUtils.getColor(R.color.cuckoo_primary_bg);
        builder.title = ResUtils.getString(R.string.cuckoo_message_title);
        // titleColor takes a colour resource id, while backgroundColor above takes the value
        // returned by ResUtils.getColor.
        builder.titleColor = R.color.cuckoo_color_222222;
        builder.listener = new ActivityFinishTask(this, 6);
        builder.build();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new StatusPresenter();
    }
}
