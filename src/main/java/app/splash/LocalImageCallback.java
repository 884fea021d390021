/*
 * Glide listener for a file load started from SplashActivity. On failure it logs the error
 * message; on success it logs the file's absolute path and saves it in the "one_tap_country"
 * PrefsStore under "first_screen_page". Both methods return false, which under Glide's
 * RequestListener contract lets Glide continue its normal handling of the result.
 */
package app.splash;

import android.util.Log;

import com.galvolia.onetap.gp.ui.SplashActivity;

import java.io.File;

import app.session.PrefsStore;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class LocalImageCallback implements RequestListener<File> {
    public final SplashActivity request;

    public LocalImageCallback(SplashActivity param) {
        this.request = param;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<File> target, boolean isFirstResource) {
        int flags = SplashActivity.DEFAULT_FLAGS;
        Log.d(this.request.tag, "local image path = " + error.getMessage());
        return false;
    }

    @Override
    public final boolean onResourceReady(File value, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        File file = (File) value;
        int flags = SplashActivity.DEFAULT_FLAGS;
        Log.d(this.request.tag, "local image path = " + file.getAbsolutePath());
        // A later reader of "first_screen_page" gets the most recently loaded file, and a failed
        // load leaves any earlier value in place.
        PrefsStore.getInstance("one_tap_country").putValue("first_screen_page", file.getAbsolutePath());
        return false;
    }
}
