/*
 * Declares the callbacks for the load and period events of a media source. onLoadStarted,
 * onUpstreamLoad, onMediaLoadCanceled and onLoadError carry both LoadEventInfo and MediaLoadData,
 * and onMediaLoadCompleted carries MediaLoadData alone. The period callbacks carry the window
 * index and period id, plus a state or an error where declared.
 */
package media.source;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaPeriodId;

import java.io.IOException;

/**
 * Events of a media source's loads and periods, by window index and period id (null when the
 * event is not tied to one period).
 */
public interface MediaSourceEventListener {
    void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onUpstreamLoad(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onMediaLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    /**
     * error is the IOException that ended the load; wasCanceled comes with it.
     */
    void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                     IOException error, boolean wasCanceled);

    void onMediaLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onMediaPeriodCreated(int windowIndex, MediaPeriodId mediaPeriodId);

    void onMediaPeriodReady(int windowIndex, MediaPeriodId mediaPeriodId);

    void onReadingStarted(int windowIndex, MediaPeriodId mediaPeriodId, int state);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId);

    void onUpstreamEnd(int windowIndex, MediaPeriodId mediaPeriodId);

    /**
     * Unlike onLoadError, this takes any Exception and no load data.
     */
    void onUpstreamError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error);
}
