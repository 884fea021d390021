package app.fee;

import java.util.List;

import app.callback2.ResultCallback;
import app.contract.TimeRecordView;

/**
 * Results for the mine screen's presenter. Kind 1: the announcements, whose unread count the
 * screen shows on its message badge. Nothing reaches a detached screen, and a failure leaves the
 * badge as it is.
 */
public final class MineRequestCallback implements ResultCallback {
    public final MinePresenter presenter;
    public final int kind;

    public MineRequestCallback(MinePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data, Object obj) {
        if (presenter == null || presenter.isViewDetached() || !isSuccess || !(data instanceof List)) {
            return;
        }
        if (kind == 1) {
            ((TimeRecordView) presenter.view).showRecords((List) data, true);
        }
    }
}
