/*
 * Handles ExitQueueDialog's buttons. Id 0 calls ReportUtil.report(2009) and finishes the hosting
 * activity. Any other id posts a BaseEvent with code 4098 on CEventBus and then dismisses the
 * dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.util.CEventBus;

import analytics.ReportUtil;

public final class QueueExitClickListener implements View.OnClickListener {

    public final int buttonId;
    public final ExitQueueDialog dialog;

    public QueueExitClickListener(ExitQueueDialog dialog, int id) {
        this.buttonId = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonId) {
            case 0://确认退出游戏
                ReportUtil.report(2009);
                Activity activity =dialog.getActivity();
                // When getActivity returns null, only the report happens; this branch never calls
                // dismiss itself.
                if (activity != null){
                    activity.finish();
                }
                break;
            default://弹框留在游戏页面
                BaseEvent ev = new BaseEvent<Object>(4098);
                CEventBus.getDefault().post(ev);
                dialog.dismiss();
                break;
        }
    }
}
