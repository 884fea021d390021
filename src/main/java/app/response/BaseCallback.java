package app.response;

import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;

import app.callback2.ResultCallback;
import app.contract.TimeRecordView;
import app.fee.MinePresenter;

/**
 * Answer of a "mine" tab request, picked by kind. Kind 22: the user's remaining play time
 * (a RemainTimeBean, parsed here when it comes as JSON text), shown by the tab; a failure is
 * shown as its message. Nothing happens once the tab is gone.
 */
public final class BaseCallback implements ResultCallback {
    public final MinePresenter presenter;
    public final int kind;

    public BaseCallback(MinePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Object data, Object extra) {
        if (presenter.isViewDetached()) {
            return;
        }
        TimeRecordView view = (TimeRecordView) presenter.view;
        RemainTimeBean bean = null;
        if (data instanceof RemainTimeBean) {
            bean = (RemainTimeBean) data;
        } else if (data != null && JsonUtils.isJson(data.toString())) {
            bean = JsonUtils.parseObject(data.toString(), RemainTimeBean.class);
        }
        if (success && bean != null) {
            view.showRemainTime(bean);
        } else {
            view.onMessage2(msg);
        }
    }
}
