package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.ads.NoFill;
import com.google.firebase.auth.FirebaseAuth;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.DailyTasksActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.InvitationCodeActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.LuckyDrawActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.data.UserCache;
import start.Host;

/** The home entries for a signed-in user: daily tasks, lucky draw, invite. */
@RunWith(RobolectricTestRunner.class)
public class SignedInTest extends AppTest {
    /** J21: "Daily tasks" opens the tasks; check-in gives the reward dialog and is recorded once a day. */
    @Test
    public void dailyCheckIn() throws Exception {
        MainActivity main = home("g-2101");
        tapText(main.getWindow().getDecorView(), text(R.string.cuckoo_home_jingang_daily));
        Activity tasks = follow(DailyTasksActivity.class);
        View screen = tasks.getWindow().getDecorView();
        assertTrue("check-in days from the backend: " + Host.visibleTexts(screen),
                Host.visibleTexts(screen).contains(text(R.string.cuckoo_rewards_today)));

        tapText(screen, text(R.string.cuckoo_check_in));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue("reward dialog shown", reward != null && reward.isShowing());
        // day 1 of the backend's check-in cycle gives 10 minutes
        assertTrue(Host.visibleTexts(reward.getWindow().getDecorView()).contains("10"));
        // the days come back from the backend with today ticked
        assertTrue(Host.visibleTexts(screen).contains(text(R.string.cuckoo_checked)));
        assertFalse(Host.visibleTexts(screen).contains(text(R.string.cuckoo_check_in)));
    }

    /**
     * J23: "Lucky draw" shows the backend's draw; start asks for the switch config's rewarded ad,
     * which the ad stand-in never fills, so it spins nothing and uses no draw.
     */
    @Test
    public void luckyDraw() throws Exception {
        MainActivity main = home("g-2301");
        tapText(main.getWindow().getDecorView(), text(R.string.cuckoo_home_jingang_lottery));
        Activity draw = follow(LuckyDrawActivity.class);
        View screen = draw.getWindow().getDecorView();
        List<String> shown = Host.visibleTexts(screen);
        assertTrue(shown.toString(), shown.containsAll(List.of("Draws left today: 3",
                "20 more draws to win 2 days of mobile play time",
                "Three draws a day. Prizes are added to your play time at once.")));

        View start = draw.findViewById(R.id.re_start);
        int asked = Collections.frequency(NoFill.requestedUnits(), "local-rewarded");
        start.performClick();
        Host.idle(Duration.ofSeconds(3));
        assertTrue("rewarded ad asked for", Collections.frequency(NoFill.requestedUnits(), "local-rewarded") > asked);
        assertEquals("no spin, no draw used", shown, Host.visibleTexts(screen));
        assertTrue("start can be tried again", start.isEnabled());
    }

    /** J24: "Invite" shows the user's own code from the backend and the friend who entered it. */
    @Test
    public void inviteFriends() throws Exception {
        MainActivity main = home("g-2401");
        String code = post("/sdk/invite/share-code", UserCache.instance.getUserBean().getToken(), "")
                .getString("invitationCode");
        String friend = post("/api/user/login", null, "userType=0&unionId=friend-of-j24&nickname=Bea")
                .getString("token");
        post("/sdk/invite/exchange", friend, "invitationCode=" + code);

        tapText(main.getWindow().getDecorView(), text(R.string.cuckoo_home_jingang_invite));
        Activity invite = follow(InvitationCodeActivity.class);
        List<String> shown = Host.visibleTexts(invite.getWindow().getDecorView());
        assertTrue(code + " in " + shown, shown.contains(code));
        assertTrue("the friend in the records: " + shown, shown.contains("Bea"));
    }

    // ---- helpers

    /** Signs the account in to Firebase, launches and lands on the home tab as a login user. */
    private static MainActivity home(String uid) throws Exception {
        FirebaseAuth.getInstance().f = new SignedInUser(uid, "Player " + uid, uid + "@example.com");
        MainActivity main = (MainActivity) Host.launch(a -> a instanceof MainActivity
                && UserCache.instance.getUserBean() != null, Duration.ofSeconds(60));
        Host.idle(Duration.ofSeconds(2));
        assertEquals("login user", 1, UserCache.instance.getUserBean().getUserType());
        return main;
    }

}
