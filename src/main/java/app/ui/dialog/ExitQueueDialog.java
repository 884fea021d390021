/*
 * Fragment dialog with a title and quit/continue buttons. readArguments takes an optional title
 * from the Bundle, and initView sets that title and both labels. QueueExitClickListener gets id 0
 * for quit and 1 for continue and carries out the choice.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.base.BaseDialogFragment;

public class ExitQueueDialog extends BaseDialogFragment {
    public String title=null;
    public TextView titleText,quitButton,continueButton;

    @Override
    public final void initView(View view) {
        titleText=view.findViewById(R.id.cuckoo_dialog_exit_queue_title);
        // There is no fallback here: a null or empty title leaves whatever text the layout gives
        // the title view.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        quitButton=view.findViewById(R.id.cuckoo_dialog_exit_queue_ok);
        continueButton=view.findViewById(R.id.cuckoo_dialog_exit_queue_cancel);
        quitButton.setText(ResUtils.getString(R.string.cuckoo_game_queue_dialog_quit));
        continueButton.setText(ResUtils.getString(R.string.cuckoo_game_queue_dialog_continue));
        quitButton.setOnClickListener(new QueueExitClickListener(this,0));
        continueButton.setOnClickListener(new QueueExitClickListener(this,1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_dialog_exit_queue;
    }

    @Override
    public final void readArguments(Bundle arguments) {
        title = arguments.getString("title");
    }

    @Override
    public final void initData() {

    }
}
