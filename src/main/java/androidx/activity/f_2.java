package androidx.activity;

import com.privilin.cloud.mobile.sdk.util.AppUtils;

import app.gift.GiftDialog;
import app.helpers.AppCallbackHandler;

/**
 * The app's deferred jobs (a renamed class, not androidx code); kind picks the owner: 27 the gift
 * check of app.callback4.MultiCallback, 25 the background worker of AppCallbackHandler.
 */
public final class f_2 implements Runnable {

    public final Object owner;
    public final int kind;

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25:
                // The first job on the worker's executor: marks that thread as the worker thread.
                ((ThreadLocal) ((AppCallbackHandler) owner).fourth).set(Boolean.TRUE);
                return;
            default:
                // Kind 27, 3 s after the gift data arrived while the rewarded ad was not ready: the
                // gift dialog opens on the top activity now that the ad had time to load.
                GiftDialog.show(AppUtils.getTopActivity(), true);
                return;
        }
    }
}
