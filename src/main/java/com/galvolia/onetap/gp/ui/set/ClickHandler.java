/*
 * Handles a click for one of two screens, chosen by the mode given at construction. Mode 0 treats
 * the held activity as an EditNameActivity and submits its trimmed nickname through the
 * presenter's model. Any other mode treats it as a RestartActivity: it records the current
 * language, applies the locale and relaunches MainActivity. Each branch casts without checking, so
 * a mode that does not match the activity's real type throws ClassCastException.
 */
package com.galvolia.onetap.gp.ui.set;

import com.galvolia.onetap.gp.R;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.model.EditUserNameModel;
import com.galvolia.onetap.gp.model.base.IModel;

import app.callback5.MultiCallback2;

import app.savedstate.BasePresenter;

import app.session.PrefsStore;

import presenter.EditNamePresenter;

import locale.LocaleUtils;

import helper.ToastHelper;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the name editor and every other value is the restart
     * screen.
     */
    public final int mode;
    public final Activity activity;

    public ClickHandler(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                EditNameActivity activity2 = (EditNameActivity) this.activity;
                // Trimming turns input of only spaces, such as "   ", into "", which is rejected
                // below.
                String trim = activity2.etName.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastHelper.showToast(activity2, JysApp.instance.getString(R.string.nickname_cant_empty));
                    return;
                } else {
                    if (activity2.progressHelper != null) {
                        // The progress helper may be absent, so it is shown only when set.
                        activity2.progressHelper.show();
                    }
                    // The trimmed name goes to updateUserName with a MultiCallback2 tagged 15 on
                    // the same presenter.
                    BasePresenter presenter = (EditNamePresenter) activity2.presenter;
                    ((EditUserNameModel) (IModel) presenter.model).updateUserName(trim, null, new MultiCallback2(presenter, 15));
                    return;
                }
            default:
                PrefsStore prefsStore = PrefsStore.getInstance("__Jys__");
                RestartActivity activity3 = (RestartActivity) this.activity;
                // The language is saved under "_last_language" in the "__Jys__" store before
                // applyLocale runs, so it holds the value LocaleUtils reports at click time.
                prefsStore.putValue("_last_language", LocaleUtils.getLanguage());
                LocaleUtils.applyLocale(activity3);
                try {
                    Intent intent = new Intent(activity3, MainActivity.class);
                    activity3.startActivity(intent);
                    activity3.finish();
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }

}
