package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.NoFill;
import com.privilin.cloud.mobile.sdk.R;
import com.android.billingclient.api.BillingTestStore;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCGameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdDialog;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenFastActivity;
import com.privilin.cloud.mobile.sdk.widget.dialog.BigWaitDialog;
import com.privilin.hmcp.widgets.HmcpVideoView;
import com.privilin.hmcp.widgets.beans.VirtualOperateType;

import app.ui.dialog.PlayAdDialog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.data.UserCache;
import app.ui.dialog.GeneralDialog;
import start.Host;

/** Playing: a cloud game from the home list (queue, play screen, leaving it); no play time left. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest extends AppTest {
    @After
    public void emptyStore() {
        BillingTestStore.reset();
    }

    /**
     * J16: play on a home ranking row, continue on mobile data, wait in the queue, play, back
     * twice leaves; once the play screen is gone the backend counts no more play time.
     */
    @Test
    public void homePlayButtonQueuesThenPlaysAndBackLeaves() throws Exception {
        ActivityController<VelteFenFastActivity> play = playFromHome();
        VelteFenFastActivity screen = play.get();
        // The panel's pad button turns the virtual pad off, and a second time on again.
        for (int i = 0; i < 2; i++) {
            screen.showMenu();
            Host.idle(Duration.ofMillis(300));
            screen.findViewById(R.id.cuckoo_ll_dialog_menu_mouse).performClick();
            Host.idle(Duration.ofMillis(300));
        }
        assertEquals(VirtualOperateType.VIRTUAL_STICK_XBOX, screen.velteFenFragment.operateType);
        for (int i = 0; i < 2; i++) {
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        await(() -> screen.isFinishing() ? true : null, "play screen closed");
        play.pause().stop().destroy();
        String token = UserCache.instance.getUserBean().getToken();
        await(() -> {
            try {
                String before = post("/sdk/user/remain-time", token, "").getString("dataList");
                Thread.sleep(1200);
                return before.equals(post("/sdk/user/remain-time", token, "").getString("dataList")) ? true : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "time left no longer falling");
    }

    /** J16: each minute of play takes a minute off the time left; when none is left the time-limit notice shows. */
    @Test
    public void lastMinuteOfPlayEndsInTheTimeLimitNotice() throws Exception {
        VelteFenFastActivity screen = playFromHome().get();
        screen.totalPlayTime = 2 * screen.remindInterval;
        // What the per-minute timer sends.
        screen.messageHandler.sendEmptyMessage(8193);
        Host.idle(Duration.ofMillis(300));
        assertNull("a minute left", shown(GeneralDialog.class));
        screen.messageHandler.sendEmptyMessage(8193);
        GeneralDialog notice = await(() -> shown(GeneralDialog.class), "time-limit notice");
        List<String> texts = Host.visibleTexts(notice.getWindow().getDecorView());
        assertTrue("notice: " + texts, texts.contains(screen.getString(R.string.privilin_hmcp_scene_time_limit)));
    }

    /** From the home's first ranking row through the mobile-data question, the enter-game ad and the queue to the first frame. */
    private static ActivityController<VelteFenFastActivity> playFromHome() throws Exception {
        Activity main = Host.launch(a -> a instanceof MainActivity
                && !views(a.getWindow().getDecorView(), R.id.btn_item_hot_list_detail_start).isEmpty(),
                Duration.ofSeconds(60));
        View play = views(main.getWindow().getDecorView(), R.id.btn_item_hot_list_detail_start).get(0);
        View row = play;
        while (row.findViewById(R.id.tv_item_hot_name) == null) {
            row = (View) row.getParent();
        }
        String game = ((TextView) row.findViewById(R.id.tv_item_hot_name)).getText().toString();
        play.performClick();

        // Not on Wi-Fi: the app asks first.
        await(() -> shown(GeneralDialog.class), "mobile data dialog")
                .findViewById(R.id.tv_dialog_general_btn1).performClick();
        // Not VIP and ads on: the enter-game ad first; watching it (no ad fills) goes on.
        await(() -> shown(PlayAdDialog.class), "enter-game ad dialog").findViewById(R.id.dialog_dismiss).performClick();
        // The queue dialog with the user's place in it.
        BigWaitDialog queue = await(() -> shown(BigWaitDialog.class), "queue dialog");
        String place = ((TextView) queue.findViewById(R.id.tv_wait_num)).getText().toString().trim();
        assertTrue("place " + place, place.matches("[1-9]\\d*"));

        Intent started = await(Host::nextStarted, "play screen");
        assertEquals(game, started.getStringExtra("game_name"));
        ActivityController<VelteFenFastActivity> controller = Robolectric.buildActivity(VelteFenFastActivity.class, started).setup();
        VelteFenFastActivity screen = controller.get();
        // The backend's free minutes, then the first frame of the stream in the game view.
        await(() -> Host.visibleTexts(screen.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.matches("Play time left: [1-9]\\d* min")) ? true : null, "time tip");
        ViewGroup container = screen.findViewById(R.id.fl_game_view_container);
        await(() -> screen.findViewById(R.id.ll_play_net_delay).isShown() ? true : null, "first frame");
        assertTrue(container.getChildAt(0) instanceof HmcpVideoView);
        return controller;
    }

    /** J16's error path: quit on the mobile-data question ends the launch with nothing left loading. */
    @Test
    public void quitOnMobileDataEndsTheLaunch() throws Exception {
        Activity main = Host.launch(a -> a instanceof MainActivity
                && !views(a.getWindow().getDecorView(), R.id.btn_item_hot_list_detail_start).isEmpty(),
                Duration.ofSeconds(60));
        views(main.getWindow().getDecorView(), R.id.btn_item_hot_list_detail_start).get(0).performClick();
        await(() -> shown(GeneralDialog.class), "mobile data dialog")
                .findViewById(R.id.tv_dialog_general_btn2).performClick();
        Host.idle(Duration.ofSeconds(3));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(dialog.getClass().getName(), !dialog.isShowing()
                    || textView(dialog.getWindow().getDecorView(), main.getString(R.string.cuckoo_loading_more)) == null);
        }
        assertNull(shown(BigWaitDialog.class));
    }

    /**
     * J17: the backend gives a visitor no PC time, so play on a PC game (the home banner's, on its
     * detail page) offers the backend's PC fees; the store does not take the money, so buying
     * ends with the store's message and the offer stays.
     */
    @Test
    public void pcGameWithoutTimeOffersFeesAndUnpaidPurchaseFails() throws Exception {
        Activity main = Host.launch(a -> a instanceof MainActivity
                && !views(a.getWindow().getDecorView(), R.id.iv_show).isEmpty(), Duration.ofSeconds(60));
        Intent detail = tapBannerFor(main, PCGameDetailActivity.class);
        Activity page = Robolectric.buildActivity(PCGameDetailActivity.class, detail).setup().get();
        await(() -> textView(page.getWindow().getDecorView(), "Frontier Online"), "PC game detail");
        page.findViewById(R.id.cuckoo_game_detail_play).performClick();
        GeneralDialog mobileData = await(() -> shown(GeneralDialog.class), "mobile data dialog");
        mobileData.findViewById(R.id.tv_dialog_general_btn1).performClick();

        Dialog offer = await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.home_vip_btn) != null
                        && textView(dialog.getWindow().getDecorView(), "PC 120 minutes") != null) {
                    return dialog;
                }
            }
            return null;
        }, "fee offer");
        List<String> texts = Host.visibleTexts(offer.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("PC 600 minutes") && !texts.contains("300 minutes"));
        assertNull("no play screen", Host.nextStarted());

        // The store sells the product; its purchase flow ends unpaid.
        BillingTestStore.addProduct("{\"productId\":\"onetap_pc_120m\",\"type\":\"inapp\",\"price\":\"$2.99\","
                + "\"price_amount_micros\":2990000,\"price_currency_code\":\"USD\",\"title\":\"PC 120 minutes\"}");
        offer.findViewById(R.id.home_vip_btn).performClick();
        await(() -> {
            Toast toast = ShadowToast.getLatestToast();
            return toast != null && Host.visibleTexts(toast.getView()).contains("User canceled the purchase.") ? toast : null;
        }, "purchase failure message");
        assertTrue(offer.isShowing());
    }

    /**
     * J22: watching a rewarded video for play time (the backend's minutes per ad named); the
     * switch config's rewarded unit is asked for, no ad is served, so the app gives up and
     * closes the offer.
     */
    @Test
    public void rewardedVideoWithoutFillClosesTheOffer() throws Exception {
        Activity main = Host.launch(a -> a instanceof MainActivity
                && !views(a.getWindow().getDecorView(), R.id.iv_show).isEmpty(), Duration.ofSeconds(60));
        // The home's free-time banner asks the backend for the user's ad count, then opens the offer.
        Activity offer = Robolectric.buildActivity(RewardedAdDialog.class,
                tapBannerFor(main, RewardedAdDialog.class)).setup().get();
        TextView watch = offer.findViewById(R.id.dialog_rewarded_ok);
        assertTrue(watch.getText().toString(), watch.getText().toString().startsWith("Watch video"));
        assertEquals(String.format(text(R.string.cuckoo_rewarded_msg), 10),
                ((TextView) offer.findViewById(R.id.dialog_rewarded_msg)).getText().toString());
        watch.performClick();
        await(() -> offer.isFinishing() ? true : null, "offer closed");
        assertTrue(NoFill.requestedUnits().toString(), NoFill.requestedUnits().contains("local-rewarded"));
    }

}
