package jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingTestStore;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.HomeVIPActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.MobileBillActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import start.Host;

/** Paying: the shop and the bills. */
@RunWith(RobolectricTestRunner.class)
public class FeeTest extends AppTest {
    @After
    public void emptyStore() {
        BillingTestStore.reset();
    }

    /** J18: Mine's buy button opens the shop with the backend's fees, in dollars; buying makes an order the store leaves unpaid. */
    @Test
    public void mineBuyOpensShopAndUnpaidPurchaseFails() throws Exception {
        Activity main = Host.launch(a -> a instanceof MainActivity
                && textView(a.getWindow().getDecorView(), "Me") != null, Duration.ofSeconds(60));
        View me = textView(main.getWindow().getDecorView(), "Me");
        while (!me.isClickable()) {
            me = (View) me.getParent();
        }
        me.performClick();
        View buy = await(() -> {
            View b = main.findViewById(R.id.tv_mine_fee_buy_1);
            return b != null && b.isShown() ? b : null;
        }, "Mine buy button");
        buy.performClick();
        Intent started = await(Host::nextStarted, "shop");
        Activity shop = Robolectric.buildActivity(HomeVIPActivity.class, started).setup().get();
        // The backend's fees of the scene, mobile ones only.
        await(() -> textView(shop.getWindow().getDecorView(), "VIP 7 days"), "fees");
        List<String> texts = Host.visibleTexts(shop.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("VIP monthly") && !texts.contains("PC 120 minutes"));
        // Prices in one currency: the price's sign as the struck-out old price's.
        assertTrue("one currency: " + texts, texts.contains("$") && texts.contains("$3.99") && !texts.contains("¥"));

        // The store sells the product; its purchase flow ends unpaid.
        BillingTestStore.addProduct("{\"productId\":\"onetap_vip_7d\",\"type\":\"inapp\",\"price\":\"$2.99\","
                + "\"price_amount_micros\":2990000,\"price_currency_code\":\"USD\",\"title\":\"VIP 7 days\"}");
        shop.findViewById(R.id.home_vip_btn).performClick();
        await(() -> {
            Toast toast = ShadowToast.getLatestToast();
            return toast != null && Host.visibleTexts(toast.getView()).contains("User canceled the purchase.") ? toast : null;
        }, "purchase failure message");
        assertFalse(shop.isFinishing());
    }

    /** J19: the bills page lists the user's records from the backend per tab; a visitor has no VIP record, only the welcome award. */
    @Test
    public void billsListTheBackendRecordsPerTab() throws Exception {
        Activity main = Host.launch(a -> a instanceof MainActivity
                && textView(a.getWindow().getDecorView(), "Me") != null, Duration.ofSeconds(60));
        Activity bills = Robolectric.buildActivity(MobileBillActivity.class, new Intent(main, MobileBillActivity.class))
                .setup().get();
        await(() -> textView(bills.getWindow().getDecorView(), bills.getString(R.string.cuckoo_bill_list_empty)), "empty VIP tab");
        View tab = textView(bills.getWindow().getDecorView(), bills.getString(R.string.cuckoo_tab_duration_top_up));
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        await(() -> textView(bills.getWindow().getDecorView(), "Welcome award"), "welcome award record");
    }

}
