/*
 * Shows or masks the login password field's text to match a checkbox's checked state, then puts
 * the cursor back at the end of the text.
 */
package com.galvolia.onetap.gp.ui.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public PasswordVisibilityListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Checked shows plain text through HideReturnsTransformationMethod; unchecked masks it
        // with PasswordTransformationMethod.
        if (z) {
            this.activity.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.activity.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation can move the cursor, so it is set after the last character,
        // e.g. index 8 for an 8-character password.
        EditText editText = this.activity.etPwd;
        editText.setSelection(editText.length());
    }
}
