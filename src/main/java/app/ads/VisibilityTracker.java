package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.Job;

/**
 * Watches whether an ad's view is visible: a pre-draw listener on the view's tree observer and the
 * job that tracks it (null when none runs).
 */
public interface VisibilityTracker {
    Job getTrackingJob();

    void setTrackingJob(Job job);

    WeakReference<ViewTreeObserver> getViewTreeObserverRef();

    ViewTreeObserver.OnPreDrawListener getPreDrawListener();

    View getTrackedView();

    void setTrackedView(View view);
}
