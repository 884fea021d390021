/*
 * Sends measurement events for an AdSession, with type selecting the behaviour. For type 0,
 * sendImpression and sendLoaded emit one-time impression and loaded events through JavaScript
 * calls on the bridge's web view; for any other type they publish bufferFinish and bufferStart
 * media events. sendStart and sendVolumeChange ignore type and publish start and volumeChange
 * payloads. Each method checks the session through ToastHelper.checkSessionActive before sending,
 * and device volume always comes from the shared ScreenStateListener level.
 */
package app.ads;

import org.json.JSONObject;

import checks.ToastHelper;

public final class MediaEventEmitter {

    /**
     * 0 selects the impression and loaded events; any other value selects the buffering events.
     */
    public final int type;
    public final AdSession session;

    public MediaEventEmitter(AdSession session, int type) {
        this.type = type;
        this.session = session;
    }

    public final void sendImpression() {
        switch (type){
            case 0:
            {
                AdSession adSession = this.session;
                ToastHelper.checkSessionActive(adSession);
                // Only a NATIVE event source may send the impression; any other source throws.
                if (EventSource.NATIVE != (EventSource) adSession.configuration.d) {
                    throw new IllegalStateException("Impression event is not expected from the Native AdSession");
                }
                // A session that is not started, or is finished, gets a start attempt; exceptions
                // from start() are swallowed and the next check decides whether to send.
                if (!adSession.started || adSession.finished) {
                    try {
                        adSession.start();
                    } catch (Exception unused) {
                    }
                }
                // Sends only for a started, unfinished session, so a session that stays inactive
                // returns silently.
                if (adSession.started && !adSession.finished) {
                    // impressionSent permits one impression per session and is set only after the
                    // JavaScript call returns.
                    if (adSession.impressionSent) {
                        throw new IllegalStateException("Impression event can only be sent once");
                    }
                    SessionBridge bridge = adSession.bridge;
                    GameListAdapter.INSTANCE.callJs(bridge.getWebView(), "publishImpressionEvent", bridge.sessionId);
                    adSession.impressionSent = true;
                }
                return;
            }
        default:
        {
            AdSession adSession = this.session;
            ToastHelper.checkSessionActive(adSession);
            // Non-zero types report the end of buffering here.
            adSession.bridge.publishMediaEvent("bufferFinish", null);
            return;
        }

    }

        }

    public final void sendStart(float duration, float volume) {
        // Checked before the session: duration must be positive and volume lie within 0 to 1
        // inclusive; for example 0.0 and 1.0 pass while 1.01 throws.
        if (((double) duration) <= 0.0d) {
            throw new IllegalArgumentException("Invalid Media duration");
        } else if (((double) volume) < 0.0d || ((double) volume) > 1.0d) {
            throw new IllegalArgumentException("Invalid Media volume");
        } else {
            AdSession adSession = this.session;
            ToastHelper.checkSessionActive(adSession);
            JSONObject json = new JSONObject();
            JsonUtils.put(json, "duration", duration);
            JsonUtils.put(json, "mediaPlayerVolume", volume);
            // deviceVolume comes from the shared ScreenStateListener level, not from the volume
            // argument.
            JsonUtils.put(json, "deviceVolume", ScreenStateListener.getInstance().level);
            adSession.bridge.publishMediaEvent("start", json);
        }
    }

    public final void sendLoaded() {
        switch (type){
            case 0:
            {
                AdSession adSession = this.session;
                ToastHelper.checkSessionActive(adSession);
                if (EventSource.NATIVE != (EventSource) adSession.configuration.d) {
                    throw new IllegalStateException("Impression event is not expected from the Native AdSession");
                } else if (adSession.loadedSent) {
                    throw new IllegalStateException("Loaded event can only be sent once");
                } else {
                    SessionBridge bridge = adSession.bridge;
                    GameListAdapter.INSTANCE.callJs(bridge.getWebView(), "publishLoadedEvent",null, bridge.sessionId);
                    adSession.loadedSent = true;
                    return;
                }
            }
            default:
            {
                AdSession adSession = this.session;
                ToastHelper.checkSessionActive(adSession);
                // Non-zero types report the start of buffering here.
                adSession.bridge.publishMediaEvent("bufferStart", null);
                return;
            }

        }

    }

    public final void sendVolumeChange(float volume) {
        // Volume is validated before the session is checked, so an out-of-range value throws even
        // for an inactive session.
        if (((double) volume) < 0.0d || ((double) volume) > 1.0d) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
        AdSession adSession = this.session;
        ToastHelper.checkSessionActive(adSession);
        JSONObject json = new JSONObject();
        JsonUtils.put(json, "mediaPlayerVolume", volume);
        JsonUtils.put(json, "deviceVolume", ScreenStateListener.getInstance().level);
        adSession.bridge.publishMediaEvent("volumeChange", json);
    }

}
