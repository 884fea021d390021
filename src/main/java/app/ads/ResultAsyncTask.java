/*
 * AsyncTask base that passes its result string to onResult. By default onResult clears the
 * ClickRequestTracker's current task and calls its executeNext.
 */
package app.ads;

import android.os.AsyncTask;

import analytics.TaggedHolder;

public abstract class ResultAsyncTask extends AsyncTask {
    @Override
    public void onPostExecute(Object result) {
        // The result must be a String, or this cast throws.
        onResult((String) result);
    }

    public void onResult(String result) {
        ClickRequestTracker listener = this.listener;
        if (listener != null) {
            // currentTask is cleared before the callback, so executeNext sees no task running.
            listener.currentTask = null;
            listener.executeNext();
        }
    }

    public final TaggedHolder request;

    /**
     * May be null, in which case completion triggers nothing.
     */
    public ClickRequestTracker listener;

    public ResultAsyncTask(TaggedHolder request) {
        this.request = request;
    }
}
