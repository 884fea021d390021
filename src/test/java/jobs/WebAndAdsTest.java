package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.NoFill;
import com.google.firebase.auth.FirebaseAuth;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.H5WebActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.InvitationCodeActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.widget.dialog.BigWaitDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.data.UserCache;
import app.ui.dialog.GeneralDialog;
import app.ui.dialog.PlayAdDialog;
import app.ui.callback.H5JsBridge;
import start.Host;

/** The app's own web pages and the ads around the app. */
@RunWith(RobolectricTestRunner.class)
public class WebAndAdsTest extends AppTest {
    /** The Firebase stand-in has no account unless a test gives it one. */
    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * J38: the home banner of a web page opens it in the app's web screen; the page's script asks
     * the app (bridge "android") for the user's invite page (code 1) and for an outside link (code 2).
     */
    @Test
    public void webPageOpensInviteAndOutsideLinkThroughBridge() throws Exception {
        FirebaseAuth.getInstance().f = new SignedInUser("g-3801", "Web Reader", "web@example.com");
        Activity main = Host.launch(a -> a instanceof MainActivity && UserCache.instance.getUserBean() != null
                && !views(a.getWindow().getDecorView(), R.id.iv_show).isEmpty(), Duration.ofSeconds(60));
        Intent page = tapBannerFor(main, H5WebActivity.class);
        H5WebActivity web = Robolectric.buildActivity(H5WebActivity.class, page).setup().get();
        Host.idle(Duration.ofSeconds(1));
        WebView view = findWebView(web.getWindow().getDecorView());
        assertEquals(server.getBaseUrl() + "/page/about", shadowOf(view).getLastLoadedUrl());

        H5JsBridge bridge = (H5JsBridge) shadowOf(view).getJavascriptInterface("android");
        bridge.h5Click(1, "");
        Host.idle(Duration.ofSeconds(1));
        follow(InvitationCodeActivity.class);

        bridge.h5Click(2, "https://events.example/summer");
        Intent open = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://events.example/summer", open.getDataString());
        assertTrue(open.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    /**
     * J44: a user without VIP, on the switch config's ad units: the splash asks for its app-open
     * ad, home for its native ad, discover for its banner, and a return to the foreground for the
     * interstitial. No ad fills, and each time the app goes on without one.
     */
    @Test
    public void adsAskForTheSwitchUnitsAndTheAppGoesOnWithoutFill() throws Exception {
        int appOpen = count("local-app-open");
        int nativeAd = count("local-native");
        int banner = count("local-banner-features");
        MainActivity main = mainScreen();
        assertTrue("no VIP", UserCache.instance.getUserBean().getIsVip() != 1);
        // The splash's app-open ad found nothing, and the main screen came; home asks for its native ad.
        assertTrue(NoFill.requestedUnits().toString(), count("local-app-open") > appOpen);
        await(() -> count("local-native") > nativeAd ? true : null, "home native ad request");
        assertTrue("home list", !views(main.getWindow().getDecorView(), R.id.btn_item_hot_list_detail_start).isEmpty());

        main.bottomNav.getTabAt(1).view.performClick();
        await(() -> count("local-banner-features") > banner ? true : null, "discover banner request");
        View adBox = main.findViewById(R.id.cuckoo_feature_ad);
        await(() -> adBox.getVisibility() == View.GONE ? true : null, "empty banner hidden");

        // The app goes to the background and comes back, as ProcessLifecycleOwner reports it
        // (Robolectric installs no provider for it).
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        int asked = count("local-interstitial");
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        Host.idle(Duration.ofSeconds(1));
        assertEquals("loaded ahead in the background", asked + 1, count("local-interstitial"));
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        Host.idle(Duration.ofSeconds(1));
        assertEquals("none to show on return: asked again", asked + 2, count("local-interstitial"));
        assertTrue("main screen goes on", main.bottomNav.isShown() && !main.isFinishing());
    }

    /** J44, enter-game ad: watching the ad asks for the switch config's unit; with none the game goes on to the queue. */
    @Test
    public void enterGameAdAsksForItsUnitAndTheGameGoesOn() throws Exception {
        Activity main = Host.launch(a -> a instanceof MainActivity
                && !views(a.getWindow().getDecorView(), R.id.btn_item_hot_list_detail_start).isEmpty(),
                Duration.ofSeconds(60));
        int asked = count("local-enter-game");
        views(main.getWindow().getDecorView(), R.id.btn_item_hot_list_detail_start).get(0).performClick();
        await(() -> shown(GeneralDialog.class), "mobile data dialog")
                .findViewById(R.id.tv_dialog_general_btn1).performClick();
        await(() -> shown(PlayAdDialog.class), "enter-game ad dialog").findViewById(R.id.dialog_dismiss).performClick();
        assertEquals(asked + 1, count("local-enter-game"));
        await(() -> shown(BigWaitDialog.class), "queue dialog");
    }

    /** How often the app asked the ad stand-in for this unit. */
    private static int count(String unit) {
        return (int) NoFill.requestedUnits().stream().filter(unit::equals).count();
    }
}
