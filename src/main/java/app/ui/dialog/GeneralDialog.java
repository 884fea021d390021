/*
 * Two-button message dialog. The create() factory stores a title, a description, two button labels
 * and a GeneralDialogCallback, and createContentView finds the four text views. onInit attaches a
 * DialogPresenter, wires both buttons to GeneralButtonClickListener and fills the texts, replacing
 * any null or empty one with a resource string. Dismissal detaches the presenter.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.base.BaseDialog;
import app.callback.MessageCallback;
import app.presenter.DialogPresenter;

public final class GeneralDialog extends BaseDialog implements MessageCallback {
    public Activity activity;
    public TextView titleText;
    public TextView cancelButton, confirmButton;
    public TextView descText;
    /**
     * Receives onConfirm or onCancel from GeneralButtonClickListener, which reads it without a
     * null check when a button is tapped.
     */
    public GeneralDialogCallback callback;
    public String title;
    public String desc;
    public String confirmLabel;
    public String cancelLabel;
    /**
     * Created in onInit with this dialog as its view, and detached in onDismiss.
     */
    public DialogPresenter presenter;

    /**
     * Texts are stored for onInit, which puts them in. Back and outside touches are disabled, so
     * the buttons and their callback are the only way out.
     */
    public static GeneralDialog create(Activity activity, String title, String desc, String confirmLabel, String cancelLabel, GeneralDialogCallback callback) {
        GeneralDialog dialog = new GeneralDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.activity = activity;
        dialog.title = title;
        dialog.desc = desc;
        dialog.confirmLabel = confirmLabel;
        dialog.cancelLabel = cancelLabel;
        dialog.callback = callback;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public GeneralDialog(Context context) {
        super(context);
    }

    @Override
    public final void onInit() {
        this.presenter = new DialogPresenter(0);
        this.presenter.view = this;
        // Id 0 confirms and id 1 cancels; the listener treats every id other than 0 as cancel.
        this.confirmButton.setOnClickListener(new GeneralButtonClickListener(this, 0));
        this.cancelButton.setOnClickListener(new GeneralButtonClickListener(this, 1));
        // The content view is built by BaseDialog before create() stores the texts, so they are
        // put in here, when the dialog is first shown.
        setTexts();
    }

    @Override
    public final View createContentView() {
        View rootView = View.inflate(this.getContext(), R.layout.cuckoo_dialog_general, null);
        this.titleText = rootView.findViewById(R.id.tv_dialog_general_title);
        this.descText = rootView.findViewById(R.id.tv_dialog_general_desc);
        this.confirmButton = rootView.findViewById(R.id.tv_dialog_general_btn1);
        this.cancelButton = rootView.findViewById(R.id.tv_dialog_general_btn2);
        return rootView;
    }

    /**
     * Fills the four views in turn, each falling back to a resource string when its field is null
     * or empty. For example, create(a, null, "Low signal", "", null, cb) shows the
     * cuckoo_play_with_wifi title and the given description. Its confirm and cancel buttons get
     * the continue and quit resource labels.
     */
    private void setTexts() {
        TextView hint = this.titleText;
        String text;
        if (!TextUtils.isEmpty(this.title)) {
            text = this.title;
        } else {
            text = ResUtils.getString(R.string.cuckoo_play_with_wifi);
        }
        hint.setText(text);
        hint = this.descText;
        if (!TextUtils.isEmpty(this.desc)) {
            text = this.desc;
        } else {
            text = ResUtils.getString(R.string.cuckoo_general_dialog_desc);
        }
        hint.setText(text);
        hint = this.confirmButton;
        if (!TextUtils.isEmpty(this.confirmLabel)) {
            text = this.confirmLabel;
        } else {
            text = ResUtils.getString(R.string.cuckoo_game_queue_dialog_continue);
        }
        hint.setText(text);
        hint = this.cancelButton;
        if (!TextUtils.isEmpty(this.cancelLabel)) {
            text = this.cancelLabel;
        } else {
            text = ResUtils.getString(R.string.cuckoo_game_queue_dialog_quit);
        }
        hint.setText(text);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.presenter != null) {
            this.presenter.detach();
        }

    }

    @Override
    public final void onMessage2(String message) {
        throw null;
    }

}
