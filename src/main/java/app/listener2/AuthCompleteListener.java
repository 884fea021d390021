/*
 * Completion handler for Play Services tasks whose action depends on type, and each type expects a
 * specific activity subclass; a mismatch throws ClassCastException at the cast. Type 0 continues
 * account deletion on a LogoffActivity by releasing play and calling the model's logoff. Type 1
 * stores a dynamic link result as ShareToActivity.shareLink. Type 2 and any other value clear the
 * session and restart at SplashActivity. Only type 1 checks whether the task succeeded; the others
 * run on any completion, failed ones included.
 */
package app.listener2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.entity.UserInfo;
import com.galvolia.onetap.gp.model.FirebaseSignModel;
import com.galvolia.onetap.gp.ui.SplashActivity;
import com.galvolia.onetap.gp.ui.base.BaseActivity;
import com.galvolia.onetap.gp.ui.set.LogoffActivity;
import com.galvolia.onetap.gp.ui.set.ShareToActivity;
import com.galvolia.onetap.gp.ui.set.SwitchCountryActivity;
import com.galvolia.onetap.gp.ui.set.SystemSetActivity;

import app.veltefen.VelteFenManager;
import app.link.DynamicLinkResult;
import locale.LocaleUtils;
import logging.Logger;
import app.presenter.PresenterCallback;
import app.session.PrefsStore;
import app.session.UserSession;
import presenter.AutoCountryPresenter;

public final class AuthCompleteListener implements OnCompleteListener {

    public final BaseActivity activity;
    public final int type;

    public AuthCompleteListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // Fetched once; only type 2 and the default branch use it.
        UserSession session = UserSession.instance;
        switch (type) {
            case 0: {
                LogoffActivity logoff = (LogoffActivity) activity;

                AutoCountryPresenter presenter = (AutoCountryPresenter) logoff.presenter;
                VelteFenManager.instance.releasePlay();
                ((FirebaseSignModel) presenter.model).logoff(new PresenterCallback(presenter, 9));
                break;
            }
            case 1: {
                // Only a successful task updates shareLink; after a failure the earlier value
                // stays.
                Logger.debug("DynamicLink onComplete =" + task.isSuccessful());
                if (task.isSuccessful()) {
                    final Uri uri = ((ShortDynamicLinkImpl) (DynamicLinkResult) task.getResult()).b;
                    ((ShareToActivity) activity).shareLink = uri.toString();
                }
                break;
            }
            case 2: {
                SwitchCountryActivity switchCountry = (SwitchCountryActivity) activity;

                // Beyond what the default branch does, this also clears home data, installs a
                // fresh UserInfo and stores init_authorization false in the "__Init__" store
                // before restarting.
                session.clearSession();
                Cuckoo.getImp().clearHomeData();
                UserInfo userInfo = new UserInfo();
                Cuckoo.getImp().setUserInfo(userInfo);
                PrefsStore store = PrefsStore.getInstance("__Init__");
                store.putValue("init_authorization", Boolean.FALSE);
                Cuckoo.getImp().clearDailayTasksStatus();
                // The locale is applied before the splash screen is started.
                LocaleUtils.applyLocale(switchCountry);
                final Intent intent = new Intent(switchCountry, SplashActivity.class);
                switchCountry.startActivity(intent);
                break;
            }
            // Any type other than 0, 1 and 2 takes this path and needs a SystemSetActivity.
            default: {
                Activity systemSet = (SystemSetActivity) activity;

                session.clearSession();
                Cuckoo.getImp().clearDailayTasksStatus();
                LocaleUtils.applyLocale(systemSet);
                Intent intent = new Intent(systemSet, SplashActivity.class);
                systemSet.startActivity(intent);
                break;
            }
        }
    }
}
