package logging;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed task under tag with message and the error. */
public final class FailureLogger implements OnFailureListener {
    public final String tag;
    public final String message;

    public FailureLogger(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w(tag, message, e);
    }
}
