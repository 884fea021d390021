package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.galvolia.onetap.gp.ui.set.ContactUsActivity;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCGameDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import start.Host;

/** Merged kind classes on the jobs' paths: each kind reaches the owner its caller hands it. */
@RunWith(RobolectricTestRunner.class)
public class KindsTest extends AppTest {

    /** J14/J15/J39: the detail pages' "more" popup offers the report, which opens the report page for the game. */
    @Test
    public void detailMorePopupReportsTheGame() throws Exception {
        MainActivity main = mainScreen();
        tapText(main.getWindow().getDecorView(), "Star Harbor");
        Activity detail = follow(GameDetailActivity.class);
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
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("more popup", popup);
        View content = popup.getContentView();
        tapText(content, text(R.string.cuckoo_report_title));
        Host.idle(Duration.ofSeconds(3));
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("report page", report);
        assertEquals(ContactUsActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(gameId, report.getIntExtra("game_id", -1));
    }
}
