/*
 * Fragment dialog asking whether to leave the game. readArguments takes an optional title from the
 * arguments Bundle, and getLayoutId names the layout that gets inflated. initView then fills the
 * title and the two button labels and gives the buttons BuyClickListener with ids 0 and 1.
 * initData does nothing.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.base.BaseDialogFragment;

public class ExitGameDialog extends BaseDialogFragment {
    /**
     * Set only by readArguments, and null when the Bundle has no "title" entry.
     */
    public String title=null;
    public TextView titleText,cancelButton,okButton;

    @Override
    public final void initView(View view) {
        titleText=view.findViewById(R.id.cuckoo_dialog_exit_game_title);
        // A null or empty title falls back to the cuckoo_game_exit_title resource, so the heading
        // is always set from code, never left as the layout's text.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        } else {
            titleText.setText(ResUtils.getString(R.string.cuckoo_game_exit_title));
        }
        okButton=view.findViewById(R.id.cuckoo_dialog_exit_game_ok);
        cancelButton=view.findViewById(R.id.cuckoo_dialog_exit_game_cancel);
        okButton.setText(ResUtils.getString(R.string.cuckoo_game_exit_dialog_ok));
        cancelButton.setText(ResUtils.getString(R.string.cuckoo_game_exit_dialog_cancel));
        okButton.setOnClickListener(new BuyClickListener(this,0));
        cancelButton.setOnClickListener(new BuyClickListener(this,1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_dialog_exit_game;
    }

    @Override
    public final void readArguments(Bundle arguments) {
        title = arguments.getString("title");
    }

    @Override
    public final void initData() {

    }
}
