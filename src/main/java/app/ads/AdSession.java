package app.ads;

import android.support.v4.media.l_2;

/**
 * One open-measurement session: its configuration (androidx.emoji2.text.r_2) and context
 * (android.support.v4.media.l_2), whether it has started or finished, and its state.
 */
public final class AdSession {
    public final androidx.emoji2.text.r_2 configuration;
    public final l_2 context;
    public final AdSessionState state = new AdSessionState();
    public boolean started;
    public boolean finished;

    public AdSession(androidx.emoji2.text.r_2 configuration, l_2 context) {
        this.configuration = configuration;
        this.context = context;
        this.bridge = new SessionBridge(java.util.UUID.randomUUID().toString(), context.webView);
    }

    /** Publishes the session's events to the measurement script. */
    public final SessionBridge bridge;

    /** Whether the impression event, and the loaded event, were sent (each may be sent once). */
    public boolean impressionSent;
    public boolean loadedSent;

    /** The ad's view that the session measures; held weakly. */
    public java.lang.ref.WeakReference<android.view.View> adView = new java.lang.ref.WeakReference<>(null);

    /** Starts the session; a started session stays started. */
    public void start() {
        started = true;
    }

    public void registerAdView(android.view.View view) {
        adView = new java.lang.ref.WeakReference<>(view);
    }
}
