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
import com.privilin.cloud.mobile.sdk.util.ResUtils;

/**
 * Shows a title and a single confirm button. createContentView must run before onInit, because
 * onInit writes to okButton and titleView.
 */
public final class MaintenanceDialog extends BaseDialog implements MessageCallback {
    public Activity activity;
    public DialogPresenter helper;
    public TextView okButton;
    public TextView titleView;

    @Override
    public final void onInit() {
        // The presenter is created here, not in the constructor, so it exists only once the views
        // are set up.
        helper = new DialogPresenter(0);
        helper.view = this;
        titleView.setText(ResUtils.getString(R.string.cuckoo_onetap_maintenance));
        okButton.setText(ResUtils.getString(R.string.cuckoo_confirm));
        // The same listener class is shared by several dialogs, and the integer argument picks the
        // action.
        okButton.setOnClickListener(new GenericClickListener(this, 26));
    }

    @Override
    public final View createContentView() {
        View contentView = View.inflate(getContext(), R.layout.cuckoo_dialog_maintenance, null);
        okButton = contentView.findViewById(R.id.tv_dialog_maintenance_ok);
        titleView = contentView.findViewById(R.id.tv_dialog_maintenance_title);
        return contentView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BasePresenter presenter = helper;
        // The dialog can be dismissed before onInit has run, and then helper is still null.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override // app.callback.MessageCallback
    public final void onMessage2(String message) {
        // Always throws a NullPointerException.
        throw null;
    }

    public MaintenanceDialog(Context context) {
        super(context);
    }
}
