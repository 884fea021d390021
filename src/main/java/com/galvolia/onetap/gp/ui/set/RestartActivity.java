/*
 * Shows a restart prompt with a title, content text and a confirm button, all filled from string
 * resources, and the button's clicks go to a ClickHandler holding this activity. Touches outside
 * the window and the back key both leave it open.
 */
package com.galvolia.onetap.gp.ui.set;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.R;

import logging.Logger;

public class RestartActivity extends Activity {

    public TextView confirmButton;
    public TextView contentView;
    public TextView titleView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restart);
        // Without this, a tap outside a dialog-styled window would close the prompt.
        setFinishOnTouchOutside(false);

        contentView = (TextView) this.findViewById(R.id.restart_content);
        titleView = (TextView) this.findViewById(R.id.restart_title);

        confirmButton = (TextView) findViewById(R.id.btn_restart_confirm);

        titleView.setText(JysApp.instance.getString(R.string.dialog_restart_title));
        contentView.setText(JysApp.instance.getString(R.string.dialog_restart_content));
        confirmButton.setText(JysApp.instance.getString(R.string.dialog_restart_confirm));

        confirmButton.setOnClickListener(new ClickHandler(RestartActivity.this, 1));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; returning false without calling super means Activity never
        // handles the back press.
        if (keyCode == 4) {
            Logger.debug("按下了back键 onKeyDown()");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
