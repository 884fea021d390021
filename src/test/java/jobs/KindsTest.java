/*
 * Drives the app under Robolectric along three paths and checks where each one lands: the report
 * entry in the mobile and PC detail pages' "more" popup, a row of the RPG trending list, and the
 * profile's photo sheet with its avatar upload. Every test starts signed out, and only the photo
 * test gives the auth instance a user. Pauses are fixed Host.idle periods or await polls, and
 * started screens are read back as intents from Host.nextStarted or the activity shadows.
 * assertReportOpens serves both detail pages, which differ only in the expected game id.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import com.galvolia.onetap.gp.ui.set.ContactUsActivity;
import com.galvolia.onetap.gp.ui.set.EditUserDataActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCGameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.TrendingDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.session.UserSession;
import start.Host;

/** Merged kind classes on the jobs' paths: each kind reaches the owner its caller hands it. */
@RunWith(RobolectricTestRunner.class)
public class KindsTest extends AppTest {
    /** The Firebase stand-in has no account unless a test gives it one. */
    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** J14/J15/J39: the detail pages' "more" popup offers the report, which opens the report page for the game. */
    @Test
    public void detailMorePopupReportsTheGame() throws Exception {
        // The same main activity serves both halves: after the mobile detail, the PC tab is
        // selected on it and a PC game is tapped there.
        MainActivity main = mainScreen();
        tapText(main.getWindow().getDecorView(), "Star Harbor");
        Activity detail = follow(GameDetailActivity.class);
        // Star Harbor's detail must hand the report page id 101; Frontier Online's PC detail below
        // must hand 201.
        assertReportOpens(detail, 101);

        tapText(main.getWindow().getDecorView(), main.getString(R.string.cuckoo_pc));
        Host.idle(Duration.ofSeconds(3));
        tapText(main.getWindow().getDecorView(), "Frontier Online");
        Activity pcDetail = follow(PCGameDetailActivity.class);
        assertReportOpens(pcDetail, 201);
    }

    private static void assertReportOpens(Activity detail, int gameId) throws Exception {
        Host.idle(Duration.ofSeconds(3));
        detail.findViewById(R.id.cuckoo_iv_detail_more).performClick();
        Host.idle(Duration.ofSeconds(1));
        // The application shadow keeps only the newest popup, so the one-second idle above must
        // let this one show; otherwise an earlier popup or null would be checked.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("more popup", popup);
        View content = popup.getContentView();
        // The popup's content lies outside the activity's window, so the report text is looked up
        // in it and not in the activity's decor view.
        tapText(content, text(R.string.cuckoo_report_title));
        Host.idle(Duration.ofSeconds(3));
        Intent report = Host.nextStarted();
        assertNotNull("report page", report);
        assertEquals(ContactUsActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(gameId, report.getIntExtra("game_id", -1));
    }

    /** J10: the RPG banner's trending list shows the type's mobile games; a row opens the game's detail. */
    @Test
    public void trendingListRowOpensTheGame() throws Exception {
        // Waits up to 60 seconds for a MainActivity that shows at least one iv_show view, so that
        // a banner exists for tapBannerFor to tap.
        Activity main = Host.launch(a -> a instanceof MainActivity
                && !views(a.getWindow().getDecorView(), R.id.iv_show).isEmpty(), Duration.ofSeconds(60));
        Activity trending = Robolectric.buildActivity(TrendingDetailActivity.class,
                tapBannerFor(main, TrendingDetailActivity.class)).setup().get();
        Host.idle(Duration.ofSeconds(3));
        List<String> texts = Host.visibleTexts(trending.getWindow().getDecorView());
        // Pixel Racers must be absent, which shows the list is limited to the banner's type and
        // not the whole catalogue.
        assertTrue("RPG games: " + texts, texts.containsAll(List.of("Dragon Keep", "Sky Knights", "Star Harbor"))
                && !texts.contains("Pixel Racers"));
        tapText(trending.getWindow().getDecorView(), "Ocean Tales");
        Activity detail = follow(GameDetailActivity.class);
        await(() -> textView(detail.getWindow().getDecorView(), "Ocean Tales"), "Ocean Tales detail");
    }

    /**
     * J29: on the profile's photo sheet "Take a photo" opens the camera, "Choose from album" the
     * gallery; the photo picked there is uploaded to the backend's object store and becomes the
     * user's avatar.
     */
    @Test
    public void profilePhotoSheetOpensCameraOrAlbum() throws Exception {
        FirebaseAuth.getInstance().f = new SignedInUser("g-3003", "Photo Fan", "photo@example.com");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        MainActivity main = openMine();
        main.findViewById(R.id.cuckoo_user_info_panel).performClick();
        Activity profile = follow(EditUserDataActivity.class);

        // photoSource reopens the sheet for each row: the camera row, labelled by
        // permission_name_camera, must start an image capture, and the album row a pick.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photoSource(profile, com.galvolia.onetap.gp.R.string.permission_name_camera).getAction());
        Intent album = photoSource(profile, com.galvolia.onetap.gp.R.string.album_select);
        assertEquals(Intent.ACTION_PICK, album.getAction());

        File photo = picture(new File(profile.getCacheDir(), "picked.png"));
        // The picked file's Uri comes back as the RESULT_OK answer to the album intent, in the
        // form a gallery would send it.
        shadowOf(profile).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> ShadowToast.getLatestToast() != null
                && text(com.galvolia.onetap.gp.R.string.update_success).equals(toastText()) ? true : null, "avatar updated");
        String token = UserSession.instance.getUserBean().getToken();
        // The auto-login call returns the user's data as the backend now holds it; its headImgUrl
        // is then fetched and must answer 200, so the saved avatar address points at a stored
        // file.
        String avatar = post("/api/user/login/auto", token, "").getString("headImgUrl");
        assertEquals(avatar, 200, fetch(avatar).statusCode());
    }

    /** Opens the photo sheet, taps the row of that label; the intent the profile started for its result. */
    private static Intent photoSource(Activity profile, int label) throws Exception {
        profile.findViewById(com.galvolia.onetap.gp.R.id.ll_edit_user_icon).performClick();
        Host.idle(Duration.ofSeconds(1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapText(sheet.getWindow().getDecorView(), text(label));
        // The shadow hands out each started-for-result intent once, so the second call sees only
        // the album row's intent and not the camera's.
        ShadowActivity.IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
        assertNotNull("photo source started", started);
        return started.intent;
    }
}
