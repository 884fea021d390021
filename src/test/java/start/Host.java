package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galvolia.onetap.gp.R;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdDialog;
import com.privilin.cloud.mobile.sdk.util.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * Plays the host's part under Robolectric, as Android and the user would: starts the backend
 * stand-in and points the app at it, launches the launcher activity from its intent, starts each
 * activity the app asks for, answers the first-run privacy dialog by ticking both boxes and tapping
 * "Agree and continue", passes over the day's rewarded-ad offer (as a user closes it), and runs
 * the main looper until a condition holds.
 */
public final class Host {
    private Host() {
    }

    /** Starts the backend on a free port and points the app's requests at it. */
    public static BackendServer startBackend() throws IOException {
        BackendServer server = new BackendServer(0, Path.of(System.getProperty(BackendServer.DATA_PROPERTY, BackendServer.DEFAULT_DATA)));
        server.start();
        System.setProperty("onetap.server", server.getBaseUrl());
        return server;
    }

    /** Launches the MAIN/LAUNCHER activity and runs until {@code done} holds or the time is up. */
    public static Activity launch(Predicate<Activity> done, Duration timeout) throws Exception {
        forgetEarlierLaunch();
        Application app = RuntimeEnvironment.getApplication();
        // A device has an Android id; Robolectric's has none until the host gives it one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f0c7a1e9b2d4c36");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = start(app, intent);
        long end = System.nanoTime() + timeout.toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = nextStarted();
            if (next != null && next.getComponent() != null) {
                current = start(app, next);
            }
            acceptPrivacy();
            if (done.test(current)) {
                return current;
            }
        }
        return current;
    }

    /**
     * The next activity the app asked for, or null; the day's rewarded-ad offer, which the app
     * opens by itself once a day at some moment after the main screen, is passed over, as a user
     * closes it to go on.
     */
    public static Intent nextStarted() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() != null
                && RewardedAdDialog.class.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /**
     * Robolectric gives each test a new Application in the same class loader, but AppUtils keeps
     * the first one and its activities in statics (one process has one Application): a launch
     * starts as a new process would, without them.
     */
    private static void forgetEarlierLaunch() throws ReflectiveOperationException {
        Field app = AppUtils.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, null);
        Field live = AppUtils.class.getDeclaredField("liveActivities");
        live.setAccessible(true);
        ((List<?>) live.get(null)).clear();
    }

    /** Runs the main looper and the app's background work for a while. */
    public static void idle(Duration time) throws InterruptedException {
        long end = System.nanoTime() + time.toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static Activity start(Application app, Intent intent) throws ClassNotFoundException {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first-run privacy dialog: tick both boxes, then agree. */
    private static void acceptPrivacy() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        // The button that carries the agree action ("Agree and continue").
        View agree = dialog.findViewById(R.id.cancel);
        CheckBox first = dialog.findViewById(R.id.checkbox1);
        CheckBox second = dialog.findViewById(R.id.checkbox2);
        if (agree != null && first != null && second != null) {
            if (!first.isChecked()) {
                first.performClick();
            }
            if (!second.isChecked()) {
                second.performClick();
            }
            agree.performClick();
        }
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
