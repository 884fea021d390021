package task;

import java.util.List;

import app.callback2.ResultCallback;
import app.callback5.MessageFragment;
import app.fee.StatusPresenter;

/**
 * The reminder list of the message screen (kind 21): the messages fill the list, a failure is
 * shown as a message; nothing is shown once the screen is gone.
 */
public final class MessageListTask implements ResultCallback {
    public final StatusPresenter presenter;
    public final int kind;

    public MessageListTask(StatusPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data, Object obj) {
        if (presenter.isViewDetached()) {
            return;
        }
        MessageFragment fragment = (MessageFragment) presenter.view;
        if (isSuccess && data instanceof List) {
            fragment.hideLoading();
            fragment.messageAdapter.setData((List) data);
        } else {
            fragment.showMessage(msg);
        }
    }
}
