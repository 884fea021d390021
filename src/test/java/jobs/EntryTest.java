package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.data.UserCache;
import backend.BackendServer;
import start.Host;

/** The ways into the app: signing in, profile, update and privacy dialogs, deep links, push, share. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Host.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void signedInAccountReachesMainAsLoginUser() throws Exception {
        FirebaseAuth.getInstance().f = new SignedInUser("g-1001", "Ada Player", "ada@example.com");
        MainActivity main = openMine();

        assertEquals("login user", 1, UserCache.instance.getUserBean().getUserType());
        List<String> texts = Host.visibleTexts(main.getWindow().getDecorView());
        assertTrue("nickname on screen: " + texts, texts.contains("Ada Player"));
    }

    /** Launches to the main screen and taps the "Mine" tab. */
    private static MainActivity openMine() throws Exception {
        Activity main = Host.launch(a -> a instanceof MainActivity && UserCache.instance.getUserBean() != null,
                Duration.ofSeconds(60));
        MainActivity activity = (MainActivity) main;
        activity.bottomNav.getTabAt(3).view.performClick();
        Host.idle(Duration.ofSeconds(3));
        return activity;
    }

    /** Starts the activity the app asked for last, as Android would. */
    private static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started from " + from, next);
        Activity started = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Host.idle(Duration.ofSeconds(2));
        return started;
    }

    /** An account signed in to Firebase (Google), as the identity provider would hand it over. */
    private static final class SignedInUser extends FirebaseUser {
        private final String uid;
        private final String name;
        private final String email;

        SignedInUser(String uid, String name, String email) {
            this.uid = uid;
            this.name = name;
            this.email = email;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getProviderId() {
            return "firebase";
        }

        @Override
        public boolean isAnonymous() {
            return false;
        }

        @Override
        public String getDisplayName() {
            return name;
        }

        @Override
        public Uri getPhotoUrl() {
            return null;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getPhoneNumber() {
            return "";
        }

        @Override
        public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
            return Tasks.forResult(new GetTokenResult("id-token-" + uid, null));
        }
    }
}
