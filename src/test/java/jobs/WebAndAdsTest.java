package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.firebase.auth.FirebaseAuth;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.H5WebActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.InvitationCodeActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.data.UserCache;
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
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://events.example/summer", open.getDataString());
        assertTrue(open.hasCategory(Intent.CATEGORY_BROWSABLE));
    }
}
