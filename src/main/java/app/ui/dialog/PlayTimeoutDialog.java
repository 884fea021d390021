package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.base.BaseDialog;
import app.callback.MessageCallback;
import app.presenter.DialogPresenter;
import app.savedstate.BasePresenter;
import app.savedstate.GenericClickListener;

import com.privilin.cloud.mobile.sdk.R;

/**
 * Same lifecycle as MaintenanceDialog: createContentView fills button, and onInit then uses
 * it.
 */
public final class PlayTimeoutDialog extends BaseDialog implements MessageCallback {
    public Activity activity;
    public TextView button;
    public DialogPresenter helper;
    public TimeoutListener timeoutListener;

    @Override
    public final void onInit() {
        // The presenter exists only after onInit, so onDismiss has to null-check it.
        helper = new DialogPresenter(0);
        helper.view = this;
        // The integer argument selects this dialog's action in the shared listener class.
        button.setOnClickListener(new GenericClickListener(this, 27));
    }

    @Override
    public final View createContentView() {
        View contentView = View.inflate(getContext(), R.layout.cuckoo_dialog_play_timeout, null);
        TextView titleText = contentView.findViewById(R.id.tv_dialog_timeout_title);
        button = contentView.findViewById(R.id.tv_dialog_timeout_btn);
        return contentView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BasePresenter presenter = helper;
        // Dismissal can come before onInit has created the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override // app.callback.MessageCallback
    public final void onMessage2(String message) {
        // Always throws a NullPointerException.
        throw null;
    }

    public PlayTimeoutDialog(Context context) {
        super(context);
    }
}
