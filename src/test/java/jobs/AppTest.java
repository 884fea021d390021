package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.data.UserCache;
import backend.BackendServer;
import start.Host;

/** Base of the job tests: the backend for the class, and the user's moves on the app's screens. */
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Host.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** From the launcher intent to the main screen, with the user logged in. */
    protected static MainActivity mainScreen() throws Exception {
        Activity main = Host.launch(a -> a instanceof MainActivity && UserCache.instance.getUserBean() != null,
                Duration.ofSeconds(60));
        assertTrue("main screen: " + main, main instanceof MainActivity);
        Host.idle(Duration.ofSeconds(2));
        return (MainActivity) main;
    }

    /** The main screen's "Mine" tab. */
    protected static MainActivity openMine() throws Exception {
        MainActivity main = mainScreen();
        main.bottomNav.getTabAt(3).view.performClick();
        Host.idle(Duration.ofSeconds(3));
        return main;
    }

    /** Starts the activity the app asked for last, as Android would. */
    protected static Activity follow(Activity from) throws Exception {
        Intent next = Host.nextStarted();
        assertNotNull("an activity was started from " + from, next);
        Activity started = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Host.idle(Duration.ofSeconds(2));
        return started;
    }

    /** Starts the activity the app asked for last, which must be of this type. */
    protected static <T extends Activity> T follow(Class<T> type) throws Exception {
        Intent next = Host.nextStarted();
        assertNotNull("an activity was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        Host.idle(Duration.ofSeconds(2));
        return activity;
    }

    /** A touch on a view goes to it or to its nearest clickable parent. */
    protected static void tap(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** A string of the app's resources. */
    protected static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A touch on a text as a user would: the click lands on the nearest clickable view around it. */
    protected static void tapText(View root, String text) throws InterruptedException {
        View view = textView(root, text);
        assertNotNull("on screen: " + text + " in " + Host.visibleTexts(root), view);
        tap(view);
        Host.idle(Duration.ofSeconds(2));
    }

    /** The first WebView under {@code view}, or null. */
    protected static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A request to the backend as another client would send it; the reply's result, which must be a success. */
    protected static JSONObject post(String path, String token, String form) throws Exception {
        JSONObject reply = postRaw(path, token, form);
        assertEquals(reply.toString(), 10000, reply.getIntValue("code"));
        return reply.getJSONObject("result");
    }

    /** A request to the backend; its whole reply. */
    protected static JSONObject postRaw(String path, String token, String form) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.getBaseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form));
        if (token != null) {
            request.header("token", token);
        }
        return JSON.parseObject(HttpClient.newHttpClient()
                .send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    /** What an address serves, fetched as a browser would. */
    protected static HttpResponse<byte[]> fetch(String address) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(address)).build(),
                HttpResponse.BodyHandlers.ofByteArray());
    }

    /** Writes a small PNG picture to the file, as a camera or an album leaves one. */
    protected static File picture(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Polls the looper until {@code find} gives a value (20 s at most). */
    protected static <T> T await(Supplier<T> find, String what) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            T value = find.get();
            if (value != null) {
                return value;
            }
            Host.idle(Duration.ofMillis(200));
        }
        throw new AssertionError("not seen: " + what);
    }

    /**
     * Taps the home's banner in view (they rotate) until one starts the given screen, as a user
     * waits for that banner to come round; the intent that starts it.
     */
    protected static Intent tapBannerFor(Activity main, Class<? extends Activity> screen) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            for (View banner : views(main.getWindow().getDecorView(), R.id.iv_show)) {
                if (banner.getGlobalVisibleRect(new Rect())) {
                    banner.performClick();
                }
            }
            Host.idle(Duration.ofMillis(300));
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
        }
        throw new AssertionError("no banner opens " + screen.getSimpleName());
    }

    /** The dialog of this type that shows, or null. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts are a TextView of their own). */
    protected static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** The texts on the activity's screen. */
    protected static List<String> texts(Activity activity) {
        return Host.visibleTexts(activity.getWindow().getDecorView());
    }

    /** The shown TextView under {@code view} with exactly this text, or null. */
    protected static TextView textView(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown views under {@code root} with this id, in layout order. */
    protected static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }
}
