/*
 * Checks that a launch from the launcher intent ends on MainActivity with at least one game name
 * from the backend's data on screen. The expected names come from the games array of the file at
 * BackendServer.DEFAULT_DATA, and Host.launch steps through activities and the privacy dialog
 * until the predicate holds or 60 seconds pass.
 */
package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import jobs.AppTest;

/** The start job: from the launcher intent to the main screen with tab 0's games from the backend. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest extends AppTest {
    @Test
    public void launcherReachesMainScreenWithHomeGames() throws Exception {
        List<String> names = JSON.parseObject(Files.readString(Path.of(BackendServer.DEFAULT_DATA)))
                .getJSONArray("games").toJavaList(JSONObject.class).stream()
                .map(game -> game.getString("name")).toList();
        // Host.launch returns the current activity even when time runs out, so the asserts below
        // decide whether the test fails.
        Activity main = Host.launch(a -> a instanceof MainActivity
                && Host.visibleTexts(a.getWindow().getDecorView()).stream().anyMatch(names::contains),
                Duration.ofSeconds(60));

        assertTrue("main screen: " + main, main instanceof MainActivity);
        List<String> texts = Host.visibleTexts(main.getWindow().getDecorView());
        assertTrue("home games on screen: " + texts, texts.stream().anyMatch(names::contains));
    }
}
