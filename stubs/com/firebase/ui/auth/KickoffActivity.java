// Stand-in for FirebaseUI Auth KickoffActivity (the start of the sign-in flow), which no registry here
// serves. Sign-in needs Google Play services, which this device lacks, so the flow ends at once as
// cancelled with that error.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

public class KickoffActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, FlowParameters flowParams) {
        return new Intent(context, KickoffActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        j0(Activity.RESULT_CANCELED, IdpResponse.d(new FirebaseUiException(
                ErrorCodes.PLAY_SERVICES_UPDATE_CANCELLED,
                new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING))));
    }

    /** finish(resultCode, data) under its renamed name, as the code calls it. */
    public void j0(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}
