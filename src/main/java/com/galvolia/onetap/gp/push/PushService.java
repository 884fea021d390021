/*
 * Firebase Cloud Messaging service that only logs deleted and received messages. When Firebase
 * issues a new registration token, it stores the token with the push token manager under type 3
 * and then asks the manager to upload it.
 */
package com.galvolia.onetap.gp.push;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.privilin.hmcp.utils.JsonUtil;

import pushtoken.PushTokenManager;

public class PushService extends FirebaseMessagingService {
    @Override
    public final void onDeletedMessages() {
        Log.d("PushService", "onDeletedMessages: ");
    }

    @Override
    public final void onMessageReceived(final RemoteMessage remoteMessage) {
        // The message is turned into JSON only for the log; its payload is not acted on here.
        Log.d("PushService", "onMessageReceived: " + JsonUtil.toJsonString(remoteMessage));
    }

    @Override
    public final void onNewToken(final String newToken) {
        Log.d("PushService", "onNewToken: " + newToken);

        // The token is saved before the upload call, and uploadToken takes no argument.
        PushTokenManager.getInstance().saveToken(3, newToken);
        PushTokenManager.getInstance().uploadToken();
    }
}
