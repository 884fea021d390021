/*
 * Pairs a SplashActivity with an InitBean under the UpdateModel interface; it stores both
 * references and defines no methods here.
 */
package app.splash;

import com.galvolia.onetap.gp.bean.InitBean;
import com.galvolia.onetap.gp.ui.SplashActivity;

import app.ui.listener.UpdateModel;

public final class SplashInitCallback implements UpdateModel {
    public final SplashActivity request;
    public final InitBean value;

    public SplashInitCallback(SplashActivity activity, InitBean initBean) {
        this.request = activity;
        this.value = initBean;
    }
}
