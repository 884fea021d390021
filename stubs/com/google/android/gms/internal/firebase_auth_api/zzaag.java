// Stand-in for firebase-auth's API client (kept under a renamed name as FirebaseAuth's field e),
// which no registry here serves: no backend is reachable without Google Play services.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

public class zzaag {
    public zzaag() {
    }

    /**
     * Fetches the reCAPTCHA config for a tenant and client type: fails here. A raw Task, as the
     * code chains untyped continuations onto it.
     */
    @SuppressWarnings("rawtypes")
    public Task zza(String tenantId, String clientType) {
        return Tasks.forException(new FirebaseApiNotAvailableException(
                "API: InternalFirebaseAuth.FIREBASE_AUTH_API is not available on this device."));
    }
}
