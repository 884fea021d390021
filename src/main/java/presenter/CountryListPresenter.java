package presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.bean.CountryBean;
import com.galvolia.onetap.gp.bean.InitBean;
import com.galvolia.onetap.gp.model.FirebaseSignModel;
import com.galvolia.onetap.gp.model.InitModel;
import com.galvolia.onetap.gp.model.SystemSetModel;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;
import com.galvolia.onetap.gp.ui.SplashActivity;
import com.privilin.cloud.mobile.sdk.util.AESUtils;

import app.core.Coordinator;
import app.db.ResultHandler;
import app.savedstate.BasePresenter;
import app.session.PrefsStore;
import app.splash.SplashInitCallback;

/**
 * Presenter of the splash screen. It picks the country node (the one the user chose or the
 * server assigned before, else one the server assigns now) and hands it to the splash, which
 * applies its URLs and runs init through {@link #model}. After init (and the privacy consent),
 * {@link #continueLaunch} logs the user in; its result (ResultHandler) starts the SDK.
 */
public class CountryListPresenter extends BasePresenter<InitModel> {
    private static final String TAG = "CountryListPresenter";
    /** Prefs file and key of the chosen country node (a CountryBean as JSON). */
    public static final String COUNTRY_PREFS = "one_tap_country";
    public static final String COUNTRY_KEY = "onetap_country_select";

    /** Splash image of the next start. */
    public final SystemSetModel screenModel;
    /** Visitor or Firebase-user login. */
    public final FirebaseSignModel loginModel;

    public CountryListPresenter(int mode) {
        super(mode);
        this.model = new InitModel();
        this.screenModel = new SystemSetModel();
        this.loginModel = new FirebaseSignModel();
    }

    /** The saved country node, or null when none was chosen or assigned yet. */
    public static CountryBean getSavedCountry() {
        String json = PrefsStore.getInstance(COUNTRY_PREFS).getString(COUNTRY_KEY);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, CountryBean.class);
        } catch (RuntimeException e) {
            Log.w(TAG, "saved country is not readable: " + e);
            return null;
        }
    }

    /**
     * Applies the saved country node, or asks the server for one when there is none. The splash
     * then applies the node's URLs and starts init.
     */
    public void refresh() {
        CountryBean saved = getSavedCountry();
        if (saved != null) {
            applyCountry(saved);
            return;
        }
        model.getCountryNodeAuto(new IModelNetDataCallback<String>() {
            @Override
            public void onComplete(Boolean success, String msg, String data, BaseResp baseResp) {
                if (isViewDetached()) {
                    return;
                }
                CountryBean node = null;
                if (Boolean.TRUE.equals(success) && baseResp != null && baseResp.getResult() != null) {
                    node = parseNode(baseResp.getResult().toString());
                }
                if (node == null) {
                    showMessage(msg);
                    return;
                }
                PrefsStore.getInstance(COUNTRY_PREFS).putValue(COUNTRY_KEY, JSON.toJSONString(node));
                applyCountry(node);
            }
        });
    }

    /** The node answer is the AES-encrypted JSON of a CountryBean, like the node list. */
    private static CountryBean parseNode(String encrypted) {
        try {
            String json = AESUtils.decrypt("AES_KEY_PLACEHOLDER", encrypted);
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return JSON.parseObject(json, CountryBean.class);
        } catch (RuntimeException e) {
            Log.w(TAG, "country node answer is not readable: " + e);
            return null;
        }
    }

    private void applyCountry(CountryBean country) {
        if (view instanceof SplashActivity) {
            ((SplashActivity) view).applyCountry(country);
        }
    }

    /** The user agreed to the privacy terms (the consent is saved): launch goes on. */
    public void start() {
        continueLaunch();
    }

    /**
     * Init is done and consent is given: logs the user in (a visitor without a signed-in account).
     * The result comes to ResultHandler, which starts the SDK on success.
     */
    public void continueLaunch() {
        if (isDestroyed()) {
            return;
        }
        loginModel.autoLogin2Saas(new ResultHandler(this, true));
    }

    /** Init says this version must be updated: shows the update dialog, which stays up. */
    public void handleInitUpdate(InitBean initBean) {
        if (isViewDetached() || !(view instanceof SplashActivity)) {
            return;
        }
        SplashActivity splash = (SplashActivity) view;
        if (splash.isFinishing()) {
            return;
        }
        String message = null;
        if (initBean != null && initBean.getDictionary() != null) {
            message = initBean.getDictionary().getNewVersionDownloadTipText();
        }
        Coordinator dialog = new Coordinator(splash, message);
        // the dialog's button opens the download URL of this InitBean
        dialog.second = new SplashInitCallback(splash, initBean);
        dialog.show();
    }

    /** The login answer carried an update notice instead of a user: same as handleInitUpdate. */
    public void onInitLoaded(InitBean initBean) {
        handleInitUpdate(initBean);
    }

    private void showMessage(String msg) {
        if (!TextUtils.isEmpty(msg) && view instanceof SplashActivity) {
            Toast.makeText((SplashActivity) view, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
