package aidl;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The browser-side end of a custom tab's engagement signals (reached over binder, so each call may
 * fail with RemoteException).
 */
public interface EngagementSignalsRemote {
    void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras) throws RemoteException;

    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) throws RemoteException;

    void onSessionEnded(boolean didUserInteract, Bundle extras) throws RemoteException;
}
