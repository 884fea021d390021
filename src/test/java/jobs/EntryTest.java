/*
 * Robolectric tests of the routes into the app: login from Mine as visitor or with a signed-in
 * account, renaming the profile, the first-run privacy dialog and its links, and a forced update
 * from a backend with a higher minimum version. Further tests cover push and deep-link intents
 * handed to the splash screen, sharing a game, and the host-facing pay sheet and fast-start calls.
 * A @Before sign-out clears the FirebaseAuth account before every test, and tests that need an
 * account give one before opening Mine. Screens are followed one started intent at a time:
 * launchUntil and followScreen build the next activity with Robolectric. The update test swaps the
 * shared backend server for one with edited data and restores it in finally.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.galvolia.onetap.gp.ui.SplashActivity;
import com.galvolia.onetap.gp.ui.login.LoginActivity;
import com.galvolia.onetap.gp.ui.login.WebActivity;
import com.galvolia.onetap.gp.ui.set.EditNameActivity;
import com.galvolia.onetap.gp.ui.set.EditUserDataActivity;
import com.galvolia.onetap.gp.ui.set.ShareToActivity;
import com.galvolia.onetap.gp.widget.PayDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCGameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.LoadingActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenFastActivity;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.data.HomeCache;
import app.data.NamedPrefs;
import app.data.UserCache;
import app.executor.CuckooImpl;
import app.ui.dialog.FastEnterDialog;
import app.ui.dialog.PlayAdDialog;
import app.session.PrefsStore;
import app.session.UserSession;
import backend.BackendServer;
import presenter.CountryListPresenter;
import start.Host;

/** The ways into the app: signing in, profile, update and privacy dialogs, deep links, push, share. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest extends AppTest {
    /** The Firebase stand-in has no account unless a test gives it one. */
    @Before
    public void signedOut() {
        // Runs before each test so an account given by an earlier test does not carry over.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void visitorOpensLoginFromMineAndGoesOnAsVisitorWithoutAccount() throws Exception {
        MainActivity main = openMine();
        // The visitor's account is kept to compare after the login falls back to visitor.
        String account = UserCache.instance.getUserBean().getAccount();
        main.findViewById(R.id.cuckoo_user_info_panel).performClick();
        Activity login = follow(main);
        assertTrue("login screen: " + login, login instanceof LoginActivity);
        View facebook = login.findViewById(com.galvolia.onetap.gp.R.id.id_7f0a032f);
        // Without the agreement box ticked the screen only asks for it.
        facebook.performClick();
        // The hint view turns visible and the login screen stays open.
        assertEquals(View.VISIBLE, login.findViewById(com.galvolia.onetap.gp.R.id.id_7f0a06b3).getVisibility());
        assertFalse(login.isFinishing());
        Host.idle(Duration.ofSeconds(1));

        // Facebook sign-in finds no account here, so the login goes on as the device's visitor.
        ((CheckBox) login.findViewById(com.galvolia.onetap.gp.R.id.id_7f0a011f)).performClick();
        // With the agreement box ticked the same click now signs in; the screen finishes and the
        // user stays type 0 with the same account, so no new account was made.
        facebook.performClick();
        Host.idle(Duration.ofSeconds(2));
        assertTrue("login screen closed", login.isFinishing());
        assertEquals(0, UserCache.instance.getUserBean().getUserType());
        assertEquals(account, UserCache.instance.getUserBean().getAccount());
    }

    @Test
    public void signedInAccountReachesMainAsLoginUser() throws Exception {
        FirebaseAuth.getInstance().f = new SignedInUser("g-1001", "Ada Player", "ada@example.com");
        MainActivity main = openMine();

        // userType 1 is the login-user value, against 0 for the visitor in the test above.
        assertEquals("login user", 1, UserCache.instance.getUserBean().getUserType());
        List<String> texts = Host.visibleTexts(main.getWindow().getDecorView());
        assertTrue("nickname on screen: " + texts, texts.contains("Ada Player"));
    }

    @Test
    public void signedInUserRenamesProfile() throws Exception {
        FirebaseAuth.getInstance().f = new SignedInUser("g-2002", "Old Name", "old@example.com");
        MainActivity main = openMine();
        main.findViewById(R.id.cuckoo_user_info_panel).performClick();
        // followScreen keeps the ActivityController rather than the activity, so the profile can
        // be paused and resumed like a screen under the editor.
        ActivityController<? extends Activity> profileScreen = followScreen(main);
        Activity profile = profileScreen.get();
        assertTrue("profile screen: " + profile, profile instanceof EditUserDataActivity);
        profile.findViewById(com.galvolia.onetap.gp.R.id.tv_edit_user_name).performClick();
        Activity editor = follow(profile);
        // Pausing the profile while the editor is in front lets the later resume refresh the shown
        // name as returning to it would.
        profileScreen.pause();
        assertTrue("name editor: " + editor, editor instanceof EditNameActivity);
        EditText name = editor.findViewById(com.galvolia.onetap.gp.R.id.et_edit_name);
        assertEquals("Old Name", name.getText().toString());
        // The spaces around the new name must be trimmed: the profile and the backend both show
        // "Neo Ranger" without them.
        name.setText("  Neo Ranger ");
        editor.findViewById(com.galvolia.onetap.gp.R.id.tv_edit_name_done).performClick();
        Host.idle(Duration.ofSeconds(2));

        assertTrue("editor closed", editor.isFinishing());
        profileScreen.resume();
        TextView shown = profile.findViewById(com.galvolia.onetap.gp.R.id.tv_edit_user_name);
        assertEquals("Neo Ranger", shown.getText().toString());
        // The backend keeps the new name: the saved user's next automatic login returns it.
        String token = UserSession.instance.getUserBean().getToken();
        // The saved token is posted to the auto-login endpoint with an empty body; the answer's
        // nickname proves the backend stored the trimmed name.
        assertEquals("Neo Ranger", post("/api/user/login/auto", token, "").getString("nickname"));
    }

    @Test
    public void privacyDialogLinksOpenDocumentsAndAgreeNeedsBothBoxes() throws Exception {
        Dialog dialog = launchToPrivacyDialog();
        TextView policy = dialog.findViewById(com.galvolia.onetap.gp.R.id.policy);
        Spanned text = (Spanned) policy.getText();
        // Each pair is a link text in the policy and the page path it must load.
        for (String[] link : new String[][] {{"User Agreement", "agreement"}, {"Privacy Policy", "privacy"}}) {
            int at = text.toString().indexOf(link[0]);
            // The span is looked up over the link text's start and length; exactly one
            // ClickableSpan must cover it.
            ClickableSpan[] spans = text.getSpans(at, at + link[0].length(), ClickableSpan.class);
            assertEquals(link[0] + " is a link", 1, spans.length);
            spans[0].onClick(policy);
            // The web screen is started from the splash screen that showed the dialog, which
            // launchToPrivacyDialog kept in the static field.
            Activity web = follow(splash);
            assertTrue("web: " + web, web instanceof WebActivity);
            // The web view's last loaded URL must be the backend base URL plus "/page/" and the
            // path, such as ".../page/privacy".
            assertEquals(server.getBaseUrl() + "/page/" + link[1],
                    shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl());
        }

        // Agreeing with one box ticked only shows the hint; with both the start goes on.
        View agree = dialog.findViewById(com.galvolia.onetap.gp.R.id.cancel);
        // The hint starts hidden, so its becoming visible below comes from the one-box agree.
        assertEquals("no hint before agree", View.GONE, dialog.findViewById(com.galvolia.onetap.gp.R.id.tips2).getVisibility());
        ((CheckBox) dialog.findViewById(com.galvolia.onetap.gp.R.id.checkbox1)).performClick();
        agree.performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(com.galvolia.onetap.gp.R.id.tips2).getVisibility());
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(com.galvolia.onetap.gp.R.id.checkbox2)).performClick();
        agree.performClick();
        assertFalse(dialog.isShowing());
        // Agreeing stores init_authorization as true in the "__Init__" preferences.
        assertTrue(PrefsStore.getInstance("__Init__").prefs.getBoolean("init_authorization", false));
    }

    @Test
    public void outdatedVersionMustUpdateFromDownloadPage() throws Exception {
        // The backend's data copy names a minimum version above the app's 1.0.
        JSONObject data = JSON.parseObject(Files.readString(Path.of(BackendServer.DEFAULT_DATA)), Feature.OrderedField);
        // Feature.OrderedField keeps the file's key order in the copy; both minVersion and
        // latestVersion become 2.0, above the app's 1.0.
        data.getJSONObject("init").put("minVersion", "2.0");
        data.getJSONObject("init").put("latestVersion", "2.0");
        // The edited data goes to a temporary file so the default data file stays as it was.
        Path copy = Files.createTempFile("data", ".json");
        Files.writeString(copy, data.toJSONString());
        // The backend restarts on its port with that copy.
        int port = server.getPort();
        // Reusing the port keeps the base URL the app calls, which newer.getBaseUrl gives for the
        // check below.
        server.stop();
        BackendServer newer = new BackendServer(port, copy);
        newer.start();
        try {
            // Launching waits up to 60 s until updateDialog finds a showing dialog with the update
            // button.
            Activity splash = Host.launch(a -> updateDialog() != null, Duration.ofSeconds(60));
            Dialog dialog = updateDialog();
            assertNotNull("update dialog", dialog);
            assertTrue("still on the splash: " + splash, splash instanceof SplashActivity);
            // A dialog that cannot be cancelled forces the update; its button must start
            // ACTION_VIEW on the "/page/download" page.
            assertFalse("not cancellable", shadowOf(dialog).isCancelable());
            assertEquals("A new version is available. Please update to continue.",
                    ((TextView) dialog.findViewById(com.galvolia.onetap.gp.R.id.tv_update_msg)).getText().toString());
            dialog.findViewById(com.galvolia.onetap.gp.R.id.tv_update_btn).performClick();
            Intent open = Host.nextStarted();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(newer.getBaseUrl() + "/page/download", open.getDataString());
        } finally {
            // Stops the edited server and starts one on the default data at the same port, so
            // later tests meet the usual backend even when an assertion failed.
            newer.stop();
            server = new BackendServer(port, Path.of(BackendServer.DEFAULT_DATA));
            server.start();
        }
    }

    @Test
    public void pushTapOpensItsGame() throws Exception {
        // A first launch runs until main has a user; the push intent then goes to a new splash
        // screen as a second start.
        Host.launch(a -> a instanceof MainActivity && UserCache.instance.getUserBean() != null, Duration.ofSeconds(60));
        // The user taps a push notification about a game: the launcher opens with the message's data.
        Application app = RuntimeEnvironment.getApplication();
        Intent push = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // These extras stand for a tapped notification: linkType "4" with gameId "103" must lead
        // to that game's detail, which shows "Dragon Keep".
        push.putExtra("google.message_id", "0:1765900000000001");
        push.putExtra("linkType", "4");
        push.putExtra("gameId", "103");
        Activity current = launchUntil(push, GameDetailActivity.class);
        assertTrue("game detail: " + current, current instanceof GameDetailActivity);
        Host.idle(Duration.ofSeconds(2));
        List<String> texts = Host.visibleTexts(current.getWindow().getDecorView());
        assertTrue("detail: " + texts, texts.contains("Dragon Keep"));
    }

    @Test
    public void deepLinkOpensTheGameOfTheSavedNode() throws Exception {
        Host.launch(a -> a instanceof MainActivity && UserCache.instance.getUserBean() != null, Duration.ofSeconds(60));
        // A shared link of a PC game on the node this device uses.
        String node = CountryListPresenter.getSavedCountry().getNodeName();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("onetap://app?target=detail&node="
                + Uri.encode(node) + "&gid=201&isx86=1"));
        // Uri.encode keeps the node name intact inside the query; gid 201 with isx86=1 must open
        // PCGameDetailActivity showing "Frontier Online".
        Activity current = launchUntil(link, PCGameDetailActivity.class);
        assertTrue("pc game detail: " + current, current instanceof PCGameDetailActivity);
        Host.idle(Duration.ofSeconds(2));
        List<String> texts = Host.visibleTexts(current.getWindow().getDecorView());
        assertTrue("detail: " + texts, texts.contains("Frontier Online"));
    }

    /** The splash screen opened with this intent, then each screen the app starts, until one of this type (30 s at most). */
    private static Activity launchUntil(Intent intent, Class<? extends Activity> type) throws Exception {
        // setup() takes the splash screen through create, start and resume with the given intent.
        Activity current = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // 300 rounds of 100 ms make the 30 s limit; each round builds the next started activity,
        // so a chain such as splash, main, then detail is followed.
        for (int i = 0; i < 300 && !type.isInstance(current); i++) {
            Host.idle(Duration.ofMillis(100));
            Intent next = Host.nextStarted();
            // Rounds with no intent, or one without a component such as an implicit view intent,
            // keep the current screen and wait again.
            if (next != null && next.getComponent() != null) {
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
        }
        // If no screen of the type appeared, the last one built is returned and the caller's
        // instanceof check fails.
        return current;
    }

    @Test
    public void shareGameOpensShareSheetWithCardAndLink() throws Exception {
        Activity main = Host.launch(a -> a instanceof MainActivity, Duration.ofSeconds(60));
        Host.idle(Duration.ofSeconds(2));
        ArrayList<View> game = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(game, "Star Harbor", View.FIND_VIEWS_WITH_TEXT);
        View row = game.get(0);
        // Climbs from the title's text view to its first clickable ancestor, the row that handles
        // the tap.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity detail = follow(main);
        assertTrue("detail: " + detail, detail instanceof GameDetailActivity);
        Host.idle(Duration.ofSeconds(2));
        detail.findViewById(R.id.re_game_detail_share).performClick();
        Activity share = follow(detail);
        assertTrue("share page: " + share, share instanceof ShareToActivity);
        Host.idle(Duration.ofSeconds(3));
        // The share card bitmap must exist once the share page has had three seconds to draw it.
        assertNotNull("share card drawn", ((ShareToActivity) share).shareBitmap);

        ArrayList<View> button = new ArrayList<>();
        share.getWindow().getDecorView().findViewsWithText(button,
                share.getString(R.string.cuckoo_gamedetail_share), View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        // Sharing starts a chooser wrapping an ACTION_SEND intent whose text starts with the title
        // on its own line and ends with the link query for gid 101.
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue("shared text: " + text, text.startsWith("Star Harbor\n") && text.contains("detail?node=")
                && text.endsWith("&gid=101&isx86=0"));
    }

    /**
     * J20: the host's pay sheet for an order the SDK hands on (onPay): it names the order, keeps one
     * payment method ticked, and paying closes it.
     */
    @Test
    public void hostPaySheetKeepsOneMethodAndPayCloses() throws Exception {
        // The main screen is only needed as setup; the pay sheet is opened by calling the
        // listener's onPay with a 30-price order.
        mainScreen();
        Bundle order = new Bundle();
        order.putInt("price", 30);
        order.putString("title", "VIP 30 days");
        CuckooImpl.getInstance().listener.onPay("pay", "", order);
        Host.idle(Duration.ofSeconds(1));
        PayDialog sheet = shown(PayDialog.class);
        assertNotNull("pay sheet", sheet);
        View root = sheet.getWindow().getDecorView();
        assertNotNull(textView(root, "VIP 30 days"));
        CheckBox ali = sheet.findViewById(com.galvolia.onetap.gp.R.id.cb_ali);
        CheckBox weChat = sheet.findViewById(com.galvolia.onetap.gp.R.id.cb_wechat);
        // Tapping a row ticks its box and unticks the other, so exactly one method stays checked
        // after each tap.
        sheet.findViewById(com.galvolia.onetap.gp.R.id.row_pay_ali).performClick();
        Host.idle(Duration.ofMillis(300));
        assertTrue(ali.isChecked() && !weChat.isChecked());
        sheet.findViewById(com.galvolia.onetap.gp.R.id.row_pay_wechat).performClick();
        Host.idle(Duration.ofMillis(300));
        assertTrue(weChat.isChecked() && !ali.isChecked());
        // Paying closes the sheet.
        sheet.findViewById(com.galvolia.onetap.gp.R.id.btn_pay).performClick();
        Host.idle(Duration.ofMillis(300));
        assertFalse("paid sheet closed", sheet.isShowing());
    }

    /**
     * J42: the host fast-enters a cloud game (Cuckoo.fastStart): the fast-enter dialog loads the
     * game and starts it as the play button does, up to the play screen.
     */
    @Test
    public void hostFastEntersCloudGameToPlayScreen() throws Exception {
        MainActivity main = mainScreen();
        // The fast-enter dialog must appear at once for game "101" with FAST_ENTER_CLOUD_GAME.
        Cuckoo.getImp().fastStart(main, Cuckoo.FAST_ENTER_CLOUD_GAME, "101", CuckooImpl.getInstance().listener);
        FastEnterDialog dialog = shown(FastEnterDialog.class);
        assertNotNull("fast-enter dialog", dialog);
        // The enter-game ad first (no ad fills), then the queue.
        await(() -> shown(PlayAdDialog.class), "enter-game ad dialog").findViewById(R.id.dialog_dismiss).performClick();
        // After the ad dialog is closed, the next started intent must be VelteFenFastActivity for
        // game 101, named "Star Harbor", with the fast-enter dialog closed.
        Intent play = await(Host::nextStarted, "play screen");
        assertEquals(VelteFenFastActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Star Harbor", play.getStringExtra("game_name"));
        assertFalse("fast-enter dialog closed", dialog.isShowing());
    }

    /**
     * J42 before the SDK is ready: the host's fast start waits on the loading screen, which
     * authorises the SDK and then fast-enters the game.
     */
    @Test
    public void hostFastStartBeforeSdkReadyGoesThroughLoadingScreen() throws Exception {
        MainActivity main = mainScreen();
        // As in a new process whose SDK was not authorised yet.
        HomeCache.instance.configBean = null;
        // Clearing both the in-memory config and its saved "config_bean" makes the SDK
        // unauthorised, so fastStart must go through LoadingActivity.
        NamedPrefs.getInstance("cuckoo_sdk").prefs.edit().remove("config_bean").commit();
        Cuckoo.getImp().fastStart(main, Cuckoo.FAST_ENTER_CLOUD_GAME, "101", CuckooImpl.getInstance().listener);
        follow(LoadingActivity.class);
        await(() -> shown(FastEnterDialog.class), "fast-enter dialog");
        // The loading screen authorised the SDK, so a config is present again.
        assertNotNull("authorised", HomeCache.instance.getConfigBean());
    }

    /**
     * Returns the latest dialog only while it shows and holds the update button, so other dialogs,
     * such as the privacy one, give null.
     */
    private static Dialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && dialog.findViewById(com.galvolia.onetap.gp.R.id.tv_update_btn) != null ? dialog : null;
    }

    /**
     * Set by launchToPrivacyDialog and read by the privacy test to follow the screens its links
     * start.
     */
    private static SplashActivity splash;

    /** Launches the launcher activity as Host does, but stops at the first-run privacy dialog. */
    private static Dialog launchToPrivacyDialog() throws Exception {
        // A first start: no preferences kept from an earlier test's app.
        PrefsStore.instances.clear();
        Application app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID gives the first start a device id to work with.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f0c7a1e9b2d4c36");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Polls 300 times at 100 ms, about 30 s, for a showing dialog with the policy text view;
        // an AssertionError ends the test if none appears.
        for (int i = 0; i < 300; i++) {
            Host.idle(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(com.galvolia.onetap.gp.R.id.policy) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no privacy dialog");
    }

    /**
     * Builds the screen for the next started intent and returns its controller; a null intent
     * fails the assertNotNull first, and two seconds of idle let the new screen load.
     */
    private static ActivityController<? extends Activity> followScreen(Activity from) throws Exception {
        Intent next = Host.nextStarted();
        assertNotNull("an activity was started from " + from, next);
        ActivityController<? extends Activity> started = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        Host.idle(Duration.ofSeconds(2));
        return started;
    }

}
