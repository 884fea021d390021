/*
 * Dialog shown ahead of starting a game, with an ok button, a watch-ad button and a close button
 * wired in createContentView. It listens on CEventBus from view creation until onDismiss. When
 * event 4097 or 4101 arrives and callback is set, it starts the game through
 * callback.flow.initSaasAndStart with the activity, game data, play bean and game callback held in
 * callback, then dismisses itself. callback must be set before either event is posted, or the
 * event is dropped and the dialog stays up.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import analytics.ReportUtil;
import app.base.BaseDialog;
import app.callback2.QueueHolder;
import app.contract.GamePlayCallback;
import app.core.Coordinator;
import app.savedstate.GenericClickListener;

public final class PlayAdDialog extends BaseDialog implements CEventBus.CEventSubscriber {
    public Activity activity;
    public TextView okButton;
    public TextView dismissButton;
    public ImageView closeButton;
    public TextView messageText;
    /**
     * Nothing in this class assigns loader. PlayAdClickListener dismisses it before showing an ad,
     * and skips it when null.
     */
    public Coordinator loader;
    public QueueHolder callback;

    public PlayAdDialog(Context context) {
        super(context);
    }

    @Override
    public View createContentView() {
        // Registration happens when the view is built and is undone in onDismiss, so events reach
        // the dialog only in that window.
        CEventBus.getDefault().register(this);

        View rootView = View.inflate(getContext(), R.layout.cuckoo_dialog_clound_play_ad, null);
        okButton = rootView.findViewById(R.id.dialog_ok);
        dismissButton = rootView.findViewById(R.id.dialog_dismiss);
        messageText = rootView.findViewById(R.id.dialog_msg);
        closeButton = rootView.findViewById(R.id.dialog_close);

        messageText.setText(ResUtils.getString(R.string.cuckoo_cloud_play_ad_msg));
        okButton.setText(ResUtils.getString(R.string.cuckoo_fee_eqity_3));
        dismissButton.setText(ResUtils.getString(R.string.cuckoo_cloud_play_watchad));

        okButton.setOnClickListener(new PlayAdClickListener(this, 0));
        dismissButton.setOnClickListener(new PlayAdClickListener(this, 1));
        closeButton.setOnClickListener(new GenericClickListener(this, 23));

        ReportUtil.reportEvent(4027);
        return rootView;
    }


    @Override
    public void onInit() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        CEventBus.getDefault().unregister(this);
    }

    @Override
    public void onReceiveEvent(BaseEvent event) {
        LogsAux.d("receive event " + event);
        // PlayAdClickListener posts 4101 when no rewarded ad is ready. Either type leads to the
        // same game start.
        if (event.getType() == 4097
                || event.getType() == 4101) {

            if (callback != null) {

                GamePlayBean data = callback.playBean;
                GamePlayCallback gamePlayCallback = callback.callback;

                callback.flow.initSaasAndStart(
                        callback.activity,
                        callback.gameData,
                        data,
                        gamePlayCallback
                );

                // dismiss runs only after initSaasAndStart returns. If the start call throws, the
                // dialog stays open.
                dismiss();
            }
        }
    }
}
