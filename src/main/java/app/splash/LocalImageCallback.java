package app.splash;

import android.util.Log;

import com.galvolia.onetap.gp.ui.SplashActivity;

import java.io.File;

import app.session.PrefsStore;
import imageload.FileLoadListener;
import loadcore.LoadException;

public final class LocalImageCallback implements FileLoadListener {
    public final SplashActivity request;

    public LocalImageCallback(SplashActivity param) {
        this.request = param;
    }

    @Override
    public final void onError(LoadException error) {
        int flags = SplashActivity.DEFAULT_FLAGS;
        Log.d(this.request.tag, "local image path = " + error.getMessage());
    }

    @Override
    public final void onSuccess(Object value) {
        File file = (File) value;
        int flags = SplashActivity.DEFAULT_FLAGS;
        Log.d(this.request.tag, "local image path = " + file.getAbsolutePath());
        // The absolute path is saved under first_screen_page in the one_tap_country store.
        PrefsStore.getInstance("one_tap_country").putValue("first_screen_page", file.getAbsolutePath());
    }
}
