/*
 * Robolectric tests that start from the main screen's mine tab as a visitor (openMine) and walk
 * four flows: filling in a friend's invitation code, redeeming codes, sending feedback with a
 * photo from the album, and switching the server node. Each test sets up backend state through
 * post or postRaw, clicks views, and waits with Host.idle or await for the asynchronous server
 * replies. Started screens are picked up with follow. The test then checks both what the screen
 * shows and what the test server recorded. Photos is the media store the album reads, and
 * contactUsSendsFeedback must set its path and register it before the album opens.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galvolia.onetap.gp.R;
import com.galvolia.onetap.gp.ui.SplashActivity;
import com.galvolia.onetap.gp.ui.set.ContactUsActivity;
import com.galvolia.onetap.gp.ui.set.SwitchCountryActivity;
import com.galvolia.onetap.gp.ui.set.SystemSetActivity;
import com.galvolia.onetap.gp.utils.album.AlbumActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.FillinCodeActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.RedemptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.session.PrefsStore;
import start.Host;

/** Tasks, codes and community jobs, from the main screen as a visitor. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest extends AppTest {
    /** J25: a short code and an unknown code show errors; a friend's code is accepted, recorded, and its minutes named. */
    @Test
    public void fillInFriendsInvitationCode() throws Exception {
        // The friend logs in as a separate user, so the share code belongs to someone else;
        // friendToken is used again at the end to read that friend's invite records.
        JSONObject friend = post("/api/user/login", null, "userType=0&unionId=friend-of-j25");
        String friendToken = friend.getString("token");
        String friendCode = post("/sdk/invite/share-code", friendToken, "").getString("invitationCode");

        Activity main = openMine();
        main.findViewById(R.id.ll_mine_fill_code).performClick();
        Activity fill = follow(FillinCodeActivity.class);
        EditText input = fill.findViewById(R.id.tv_fillin_code);
        TextView error = fill.findViewById(R.id.tv_fillin_err);
        // the title bar's right part, which shows "Done"
        View done = (View) textView(fill.getWindow().getDecorView(), text(R.string.cuckoo_done)).getParent();

        // ab12 has four characters and fails the length check before any request, which is why the
        // error is read with no idle in between.
        input.setText("ab12");
        done.performClick();
        assertEquals(text(R.string.cuckoo_share_code_length_err), error.getText().toString());
        assertTrue("error line shown", error.isShown());

        // ZZZZZZ passes the length check and goes to the server, hence the idle; the expected text
        // is a plain string rather than a resource, so it comes from the server's reply.
        input.setText("ZZZZZZ");
        done.performClick();
        Host.idle(Duration.ofSeconds(2));
        assertEquals("invitation code not found", error.getText().toString());

        input.setText(friendCode);
        done.performClick();
        Host.idle(Duration.ofSeconds(2));
        assertTrue("screen closes on success", fill.isFinishing());
        // data.json's invitee award: 30 minutes
        assertTrue(toastText(), toastText().endsWith(" 30 minutes"));
        // The records reply carries its list as JSON text under result; exactly one entry shows
        // the exchange was stored once, for the friend who owns the code.
        assertEquals(1, JSON.parseArray(postRaw("/sdk/invite/records", friendToken, "")
                .getString("result")).size());
    }

    /** J26: an unknown code shows the server's message; a good code gives the reward dialog in its unit, once. */
    @Test
    public void redeemCode() throws Exception {
        Activity main = openMine();
        main.findViewById(R.id.ll_mine_fill_in_redemption).performClick();
        Activity redeem = follow(RedemptionActivity.class);
        EditText input = redeem.findViewById(R.id.tv_fillin_redemption_code);
        TextView error = redeem.findViewById(R.id.tv_fillin_redemption_err);
        // The done view is kept and clicked again later, so resubmits reuse it without looking it
        // up again.
        View ok = redeem.findViewById(R.id.tv_fillin_redemption_done);

        input.setText("NOPE1234");
        ok.performClick();
        Host.idle(Duration.ofSeconds(2));
        assertEquals("redemption code not found", error.getText().toString());
        assertTrue("error line shown", error.isShown());


        // welcome60 is a minutes code: the dialog names 60 minutes and also shows the amount split
        // into the number 1 and the unit h.
        input.setText("welcome60");
        ok.performClick();
        Host.idle(Duration.ofSeconds(2));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue("reward dialog shown", reward != null && reward.isShowing());
        List<String> texts = Host.visibleTexts(reward.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("60 minutes") && texts.containsAll(List.of("1", "h")));

        // After OK, clicking the same done view again resubmits welcome60; the server's
        // already-used message shows a code can be redeemed only once.
        textView(reward.getWindow().getDecorView(), text(R.string.cuckoo_permission_dialog_ok)).performClick();
        ok.performClick();
        Host.idle(Duration.ofSeconds(2));
        assertEquals("you have already used this code", error.getText().toString());

        // The reward's OK closed the screen; opened again, a VIP code's reward reads in days.
        main.findViewById(R.id.ll_mine_fill_in_redemption).performClick();
        // A fresh RedemptionActivity is needed because the earlier one is closed; VIPDAY01 is
        // expected to read as 1 and d instead of hours.
        Activity again = follow(RedemptionActivity.class);
        ((EditText) again.findViewById(R.id.tv_fillin_redemption_code)).setText("VIPDAY01");
        again.findViewById(R.id.tv_fillin_redemption_done).performClick();
        Host.idle(Duration.ofSeconds(2));
        List<String> vip = Host.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(vip.toString(), vip.contains("VIP 1 day") && vip.containsAll(List.of("1", "d")));
    }

    /**
     * J39: empty feedback is refused with a hint; a photo picked from the device's album is uploaded,
     * and the text is sent with its address, recorded by the server, and the screen closes.
     */
    @Test
    public void contactUsSendsFeedback() throws Exception {
        // picture writes a PNG into the cache directory; its path becomes the _data column the
        // album lists, and its length is compared with the uploaded bytes at the end.
        File picture = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "level2.png"));
        Photos.path = picture.getPath();
        // The provider is registered under the media authority before the album opens, so the
        // album's query reaches Photos.
        Robolectric.setupContentProvider(Photos.class, "media");
        // The images permission is granted up front so the album can read the store without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Activity main = openMine();
        main.findViewById(R.id.ll_mine_fill_contact).performClick();
        Host.idle(Duration.ofSeconds(1));
        Activity contact = follow(ContactUsActivity.class);
        // The title view acts as the send button on this screen.
        View send = contact.findViewById(R.id.tv_title);

        // With no text entered the send is refused with a toast, and nothing reaches the server.
        send.performClick();
        assertEquals(text(R.string.cuckoo_mine_empty), toastText());

        RecyclerView photos = contact.findViewById(R.id.rv_photo);
        // Child 0 is the add cell; its icon opens the album.
        photos.getChildAt(0).findViewById(R.id.duo_preview_icon).performClick();
        Host.idle(Duration.ofSeconds(1));
        AlbumActivity album = follow(AlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.list);
        // Polls until the grid holds exactly one item, the single row Photos returns.
        await(() -> grid.getChildCount() == 1 ? true : null, "the album's picture");
        grid.getChildAt(0).performClick();
        album.findViewById(R.id.btnSetting).performClick();
        Host.idle(Duration.ofSeconds(1));
        // Two items: the picked photo plus the add cell, which stays at the end.
        assertEquals("the photo and the add cell", 2, photos.getAdapter().getItemCount());

        ((EditText) contact.findViewById(R.id.et_input)).setText("The game froze after the second level");
        send.performClick();
        // The upload and the feedback post are asynchronous, so the test polls the server's record
        // instead of idling a fixed time.
        await(() -> server.getFeedback().isEmpty() ? null : true, "feedback recorded");
        Host.idle(Duration.ofSeconds(1));
        assertEquals(text(R.string.cuckoo_feedback_succeed), toastText());
        assertTrue("screen closes", contact.isFinishing());
        JSONObject feedback = server.getFeedback().get(0);
        assertEquals("The game froze after the second level", feedback.getString("userDefinedText"));
        assertEquals("2", feedback.getString("feedbackPath"));
        String image = feedback.getJSONArray("images").getString(0);
        // Downloading the image address the server stored and comparing its byte count with the
        // file's length shows the whole picture was uploaded.
        assertEquals(image, picture.length(), fetch(image).body().length);
    }

    /** The device's media store, as a phone's: one picture. */
    public static class Photos extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; it must be set before
         * any query.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Whatever columns are asked for, the cursor gets one row with them in that order; a
            // column missing from the map gets null. For example, asking for _id and _data gives
            // the row 1 and path.
            MatrixCursor cursor = new MatrixCursor(columns);
            // Map.of rejects null values, and new File(null) throws, so a query with path unset
            // fails. date_modified is one hour ago, in seconds.
            Map<String, Object> row = Map.of("_id", 1, "_data", path, "media_type", 1, "mime_type", "image/png",
                    "date_modified", System.currentTimeMillis() / 1000 - 3600, "_size", new File(path).length());
            cursor.addRow(Arrays.stream(columns).map(row::get).toArray());
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are ignored: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** J32: the node list comes from the backend; choosing another node and confirming restarts at the splash screen. */
    @Test
    public void switchCountry() throws Exception {
        Activity main = openMine();
        main.findViewById(R.id.cuckoo_mine_tv_set).performClick();
        Activity settings = follow(SystemSetActivity.class);
        settings.findViewById(R.id.ll_set_country).performClick();
        Activity countries = follow(SwitchCountryActivity.class);
        List<String> texts = Host.visibleTexts(countries.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("United States", "Germany", "Japan")));
        // Only nodes the backend marks open are listed, so Brazil must be missing.
        assertFalse("a closed node is not offered: " + texts, texts.contains("Brazil"));

        // Tapping a node only opens a confirm dialog; the choice takes effect on tv_conform.
        tap(textView(countries.getWindow().getDecorView(), "Germany"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_conform).performClick();
        Host.idle(Duration.ofSeconds(1));
        // Confirming restarts the app at the splash screen, which the next started intent shows.
        Intent next = Host.nextStarted();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The chosen node is saved as JSON text in the one_tap_country store, and its nodeName
        // field names it.
        assertEquals("Germany", JSON.parseObject(PrefsStore.getInstance("one_tap_country")
                .getString("onetap_country_select")).getString("nodeName"));
        // The check mark moves to the chosen node.
        RecyclerView rows = countries.findViewById(R.id.rv_country);
        // Only laid-out rows are checked; for each one the check mark must be visible exactly when
        // the row is Germany.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.tv_country_language_name)).getText().toString();
            assertEquals(name, name.equals("Germany"),
                    row.findViewById(R.id.iv_country_language_check).getVisibility() == View.VISIBLE);
        }
    }

}
