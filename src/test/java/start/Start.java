package start;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import jobs.AppTest;

/**
 * The start command (README: mvn -B test -Pstart): the program starts as its users start it, and
 * what is on screen once the main screen is up is printed and drawn to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {
    @Test
    public void start() throws Exception {
        Activity activity = Host.launch(a -> a instanceof MainActivity, Duration.ofSeconds(60));
        // The home feed arrives from the backend after the main screen opens.
        Host.idle(Duration.ofSeconds(3));
        System.out.println("Activity: " + activity.getClass().getName());
        TabLayout tabs = activity.findViewById(R.id.nav_bottom);
        if (tabs != null) {
            System.out.println("Selected tab: " + tabs.getSelectedTabPosition());
        }
        System.out.println("On screen: " + Host.visibleTexts(activity.getWindow().getDecorView()));
        Host.screenshot(activity, "target/start-screen.png");
        System.out.println("Screenshot: target/start-screen.png");
    }
}
