// Stand-in for firebase-auth GenericIdpActivity (web sign-in), which no registry here serves: the
// flow cannot run here, so the activity ends at once as cancelled.
package com.google.firebase.auth.internal;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class GenericIdpActivity extends FragmentActivity {
    /**
     * The App Check provider factory (renamed field, read by the code). Typed Object: its type in
     * the code, recaptcha.AppCheckProviderFactory, is the app's own class.
     */
    public static Object f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
