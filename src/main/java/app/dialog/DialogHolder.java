package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.galvolia.onetap.gp.R;
import com.privilin.cloud.mobile.sdk.widget.dialog.CustomDialog;

import app.selection.SelectionTask;
import app.ui.listener.SelectionClickListener;

/**
 * Kind 11: asks the user to confirm a choice made in a settings list (task: a language, type 10,
 * or a country, type 11). Cancel only closes the dialog; confirm applies the task
 * (SelectionClickListener). Set task before show().
 */
public final class DialogHolder {
    public final Activity activity;
    public final int kind;
    public Object task;
    public Dialog dialog;

    public DialogHolder(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        CustomDialog customDialog = new CustomDialog(activity);
        dialog = customDialog;
        boolean language = task instanceof SelectionTask && ((SelectionTask) task).type == 10;
        TextView title = customDialog.findViewById(R.id.tv_title);
        TextView message = customDialog.findViewById(R.id.tv_msg);
        TextView cancel = customDialog.findViewById(R.id.tv_cancel);
        TextView confirm = customDialog.findViewById(R.id.tv_conform);
        title.setText(language ? R.string.choose_language : R.string.jys_country);
        if (language) {
            message.setVisibility(View.GONE);
        } else {
            message.setText(R.string.jys_country_msg);
        }
        cancel.setText(R.string.cancel);
        confirm.setText(R.string.confirm);
        cancel.setOnClickListener(new SelectionClickListener(this, 0));
        confirm.setOnClickListener(new SelectionClickListener(this, 1));
        customDialog.show();
    }
}
