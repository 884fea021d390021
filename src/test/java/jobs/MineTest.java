/*
 * Exercises the Mine tab and the account flows against the backend at server.getBaseUrl(): the
 * visitor's ID and time, the settings' web pages, logout, account deletion, language, messages,
 * push permission, the community link and a sign-in elsewhere. Tests reach screens through
 * openMine or openSettings, click views by id, pick up the screen a click started with follow,
 * answer confirmation dialogs with tapInDialog and read launched intents from Host.nextStarted.
 * Account state is read from UserCache and UserSession before and after each action. Offline cases
 * clear the ConnectivityManager shadow's active network, and backend-side changes such as a second
 * login are made with post.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galvolia.onetap.gp.ui.SplashActivity;
import com.galvolia.onetap.gp.ui.login.LoginActivity;
import com.galvolia.onetap.gp.ui.login.WebActivity;
import com.galvolia.onetap.gp.ui.set.LogoffActivity;
import com.galvolia.onetap.gp.ui.set.MultiLanguageActivity;
import com.galvolia.onetap.gp.ui.set.SystemSetActivity;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.MessagelActivity;
import device.DeviceHelper;
import com.privilin.cloud.mobile.sdk.ui.activity.NotificationPermissionActivity;

import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.session.UserSession;
import locale.LocaleUtils;

import app.data.UserCache;
import app.push.FeatureFlags;
import app.ui.dialog.LogoutDialog;
import start.Host;

/** The "Mine" tab and the account: profile, remaining time, settings, language, logout, messages. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTest {
    @Test
    public void mineShowsUserAndRemainingTime() throws Exception {
        MainActivity main = openMine();
        List<String> texts = Host.visibleTexts(main.getWindow().getDecorView());
        String account = UserCache.instance.getUserBean().getAccount();
        // The ID row shows the cached account after an "ID:" prefix with no space, so account
        // 12345 would read "ID:12345".
        assertTrue("id on screen: " + texts, texts.contains("ID:" + account));
        // A new visitor has the backend's 30 registration minutes.
        assertTrue("remaining time on screen: " + texts,
                texts.contains("30" + main.getString(R.string.cuckoo_unit_mins)));
    }

    @Test
    public void settingsOpenAgreementAndPrivacyFromBackend() throws Exception {
        SystemSetActivity settings = openSettings();
        settings.findViewById(com.galvolia.onetap.gp.R.id.ll_set_agreement).performClick();
        // follow(settings) returns the screen the row started, a WebActivity whose web view must
        // have loaded the backend's agreement page; the privacy row is checked the same way.
        assertEquals(server.getBaseUrl() + "/page/agreement", loadedUrl(follow(settings)));
        settings.findViewById(com.galvolia.onetap.gp.R.id.ll_set_privacy).performClick();
        assertEquals(server.getBaseUrl() + "/page/privacy", loadedUrl(follow(settings)));
        // The title bar's back icon closes the screen.
        settings.findViewById(com.galvolia.onetap.gp.R.id.tv_i_know).performClick();
        assertTrue("settings closed", settings.isFinishing());
    }

    @Test
    public void logoutClearsSessionAndRestarts() throws Exception {
        SystemSetActivity settings = openSettings();
        assertNotNull(UserSession.instance.getUserBean());
        settings.findViewById(com.galvolia.onetap.gp.R.id.tv_set_logout).performClick();
        Host.idle(Duration.ofSeconds(1));
        // The one-second idle above lets the confirmation dialog show, since tapInDialog fails
        // unless the newest dialog is showing.
        tapInDialog(settings.getString(com.galvolia.onetap.gp.R.string.cuckoo_confirm));

        // Confirming both drops the session's user and sends the app back to SplashActivity.
        assertNull("session cleared", UserSession.instance.getUserBean());
        Intent next = Host.nextStarted();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutOfflineOnlySaysSo() throws Exception {
        SystemSetActivity settings = openSettings();
        ConnectivityManager connectivity = settings.getSystemService(ConnectivityManager.class);
        // A null active network is how the app sees being offline here; the logout click then
        // toasts cuckoo_no_network instead of going ahead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        settings.findViewById(com.galvolia.onetap.gp.R.id.tv_set_logout).performClick();
        Host.idle(Duration.ofSeconds(1));

        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals(settings.getString(com.galvolia.onetap.gp.R.string.cuckoo_no_network), toast.getText().toString());
        assertNotNull("still signed in", UserSession.instance.getUserBean());
        // Nothing is started and the session keeps its user, so the offline tap changes no state.
        assertNull("no activity started", Host.nextStarted());
    }

    @Test
    public void deleteAccountMakesNextStartANewAccount() throws Exception {
        SystemSetActivity settings = openSettings();
        String before = UserCache.instance.getUserBean().getAccount();
        settings.findViewById(com.galvolia.onetap.gp.R.id.ll_set_logoff).performClick();
        Activity logoff = follow(settings);
        assertTrue("logoff screen: " + logoff, logoff instanceof LogoffActivity);
        // Offline, the delete only says so and the loading dialog goes again.
        ConnectivityManager connectivity = logoff.getSystemService(ConnectivityManager.class);
        // The current network is saved first so the second attempt can restore exactly it.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        logoff.findViewById(com.galvolia.onetap.gp.R.id.tv_confirm).performClick();
        Host.idle(Duration.ofSeconds(1));
        tapInDialog(logoff.getString(com.galvolia.onetap.gp.R.string.confirm));
        assertEquals(logoff.getString(com.galvolia.onetap.gp.R.string.cuckoo_no_network), toastText());
        // After the failed call the loading dialog held in loadingDialog.owner is no longer
        // showing, so the screen is usable for the retry.
        assertTrue("loading dialog closed", !((Dialog) ((LogoffActivity) logoff).loadingDialog.owner).isShowing());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        logoff.findViewById(com.galvolia.onetap.gp.R.id.tv_confirm).performClick();
        Host.idle(Duration.ofSeconds(1));
        tapInDialog(logoff.getString(com.galvolia.onetap.gp.R.string.confirm));
        // With the network back, the deletion goes through and the logoff screen finishes.
        assertTrue("logoff screen closed", logoff.isFinishing());

        // The backend forgot the account: the same device now signs in as a new visitor.
        MainActivity main = openMine();
        String after = UserCache.instance.getUserBean().getAccount();
        // Both accounts come from UserCache, one before the deletion and one after a fresh start,
        // so a change proves the backend issued a new account.
        assertTrue("new account " + after + " after " + before, !after.equals(before));
        assertTrue(Host.visibleTexts(main.getWindow().getDecorView()).contains("ID:" + after));
    }

    @Test
    public void changeLanguageAppliesLocaleAndRestartsMain() throws Exception {
        SystemSetActivity settings = openSettings();
        settings.findViewById(com.galvolia.onetap.gp.R.id.ll_set_language).performClick();
        Activity languages = follow(settings);
        assertTrue("language screen: " + languages, languages instanceof MultiLanguageActivity);
        RecyclerView list = languages.findViewById(com.galvolia.onetap.gp.R.id.rv_language);
        // The test takes the index of "fr" in LocaleUtils.ms as the row's adapter position; if
        // "fr" were missing, indexOf gives -1, no holder is found and the next line fails with a
        // NullPointerException.
        int french = Arrays.asList(LocaleUtils.ms).indexOf("fr");
        list.findViewHolderForAdapterPosition(french).itemView
                .findViewById(com.galvolia.onetap.gp.R.id.rl_country_language_item).performClick();
        Host.idle(Duration.ofSeconds(1));
        tapInDialog(languages.getString(com.galvolia.onetap.gp.R.string.confirm));

        // The choice is applied to the application's resources, not only this activity, so their
        // first locale reads fr, and the next started screen is MainActivity.
        assertEquals("fr", languages.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = Host.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void messagesListTheUsersMessagesAndClearTheBadge() throws Exception {
        MainActivity main = openMine();
        TextView badge = main.findViewById(R.id.cuckoo_tv_home_message_no);
        // The backend's three announcements are unread.
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        main.findViewById(R.id.cuckoo_rl_home_message).performClick();
        // The badge is hidden by the click itself, before the messages screen is followed.
        assertEquals(View.GONE, badge.getVisibility());

        Activity messages = follow(main);
        assertTrue("messages screen: " + messages, messages instanceof MessagelActivity);
        List<String> texts = Host.visibleTexts(messages.getWindow().getDecorView());
        // The welcome award of a new account is the user's message.
        assertTrue("messages: " + texts, texts.contains("Play time added"));

        // Read once, the messages stay read when the app starts again.
        MainActivity again = openMine();
        // A fresh openMine builds a new main screen; the badge still being GONE shows the read
        // state outlives the activity that cleared it.
        assertEquals(View.GONE, again.findViewById(R.id.cuckoo_tv_home_message_no).getVisibility());
    }

    @Test
    public void pushSettingShowsStateAndOpensSystemSettings() throws Exception {
        SystemSetActivity settings = openSettings();
        NotificationManager notifications = settings.getSystemService(NotificationManager.class);
        // Notifications are turned off for the whole app through the shadow before the push screen
        // opens, so the switch starts unselected.
        shadowOf(notifications).setNotificationsEnabled(false);
        settings.findViewById(com.galvolia.onetap.gp.R.id.ll_set_push).performClick();
        NotificationPermissionActivity push = follow(NotificationPermissionActivity.class);
        View pushSwitch = push.findViewById(R.id.iv_push_setting);
        assertTrue("switch off", !pushSwitch.isSelected());

        // Off for the whole app: the touch opens the app's notification settings.
        pushSwitch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent system = Host.nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals(push.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // The rest of the touch opens nothing more.
        pushSwitch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertNull("one screen a touch", Host.nextStarted());

        // Turned on there: back on the screen the switch shows it.
        shadowOf(notifications).setNotificationsEnabled(true);
        // Pausing and resuming through the instrumentation has the screen read the notification
        // state again, which is when the switch turns selected.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(push);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(push);
        assertTrue("switch on", pushSwitch.isSelected());
        // On: the touch opens the settings of the app's message channel.
        pushSwitch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        system = Host.nextStarted();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, system.getAction());
        // With notifications on, the intent targets the channel whose id FeatureFlags reports, not
        // the app-wide page.
        assertEquals(FeatureFlags.getInstance().getChannelId(), system.getStringExtra(Settings.EXTRA_CHANNEL_ID));
    }

    @Test
    public void joinUsOpensTheCommunityLink() throws Exception {
        MainActivity main = openMine();
        View joinUs = main.findViewById(R.id.ll_mine_joinus);
        // isShown requires the row and all its parents to be visible, so a hidden row fails here
        // before the click.
        assertTrue("join us row shown", joinUs.isShown());
        joinUs.performClick();
        Intent view = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link of the backend's user data (data.json's switchInfo).
        assertEquals("https://discord.example/onetap", view.getDataString());
    }

    @Test
    public void signInElsewhereShowsTheLogoutNotice() throws Exception {
        MainActivity main = mainScreen();
        // The same account signs in on another client: the server gives it a new token, this one stops working.
        post("/api/user/login", null, "userType=0&unionId=" + DeviceHelper.getDeviceId());

        // The account's heartbeat finds out; the screen in front tells the user.
        LogoutDialog notice = await(() -> shown(LogoutDialog.class), "the logout notice");
        // The notice is a LogoutDialog that must offer cuckoo_go_to_login; its OK button has to
        // lead to LoginActivity.
        assertTrue(Host.visibleTexts(notice.getWindow().getDecorView()).contains(main.getString(R.string.cuckoo_go_to_login)));
        tapText(notice.getWindow().getDecorView(), main.getString(R.string.cuckoo_ok));
        follow(LoginActivity.class);
    }

    /** Mine, then its settings icon. */
    private static SystemSetActivity openSettings() throws Exception {
        MainActivity main = openMine();
        main.findViewById(R.id.cuckoo_mine_tv_set).performClick();
        // The cast fails with a ClassCastException if the settings icon started any other screen.
        return (SystemSetActivity) follow(main);
    }

    private static String loadedUrl(Activity web) {
        assertTrue("web: " + web, web instanceof WebActivity);
        // The instanceof check runs first, so a wrong screen fails with its name instead of a
        // failed web view lookup; the URL is the last one the web view's shadow recorded loading.
        return shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /** Taps the button with this text in the dialog on top. */
    private static void tapInDialog(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", dialog != null && dialog.isShowing());
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so "OK" would also catch "Look";
        // removeIf keeps only views whose text equals the label exactly.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !text.contentEquals(((TextView) v).getText()));
        // Exactly one match is required, so an ambiguous label fails instead of clicking the wrong
        // button.
        assertEquals("'" + text + "' in the dialog", 1, found.size());
        found.get(0).performClick();
        // Two seconds let the work the button starts finish before the caller checks its effects.
        Host.idle(Duration.ofSeconds(2));
    }

}
