/*
 * Runs an open-measurement ad session for video playback and forwards player events to it.
 * startAndLoadSession, or startSessionSafely which wraps it, must run first. It finishes any
 * earlier session, builds a new one, starts it, sends the loaded event, and stores the result in
 * session. Each signal method then reads that shared session, fetches its media-event wrapper
 * under a descriptive tag, and publishes one event, catching failures so callers never see them.
 * Quartile flags on the session let each quartile go out at most once between media starts, and
 * releaseViewObserver tears down the separate visibility tracker.
 */
package app.ads

import com.chartboost.sdk.impl.z2_2
import com.ironsource.sdk.controller.y_2
import org.json.JSONObject
import checks.ToastHelper

class OpenMeasurementTracker(
    val openMeasurementManager: OpenMeasurementManager,
    val openMeasurementSessionBuilder: AdSessionFactory
) {
    /**
     * Null until a session is built; each signal method checks it and, when null, only logs a
     * missing-tracker debug line.
     */
    var session: OmidSession? = null
    /**
     * Visibility tracker whose job, pre-draw listener and view are released by
     * releaseViewObserver.
     */
    var viewObserver: VisibilityTracker? = null

    fun signalVolumeChange(volume: Float) {
        // The return inside let exits the whole method, so the missing-tracker log below runs only
        // when session is null.
        session?.let { s ->
            try {
                val tag = "signalMediaVolumeChange volume: $volume"
                val impressionInterface = s.mediaEventsFor(tag)
                val wrapper = impressionInterface
                // A null wrapper means nothing is sent and nothing is logged.
                wrapper?.sendVolumeChange(volume)
            } catch (e: Exception) {
                y_2.u("Error: ", e, TagHolderTen.TAG)
            }
            return
        }
        LogUtils2.logDebug(OmTrackerLog.TAG, "onImpressionNotifyVolumeChanged missing om tracker")
    }

    fun signalMediaStart(duration: Float, volume: Float) {
        session?.let {
            // Reset so each quartile can be signalled again for this new playback; see
            // signalQuartile.
            it.firstQuartileSent = false
            it.midpointSent = false
            it.thirdQuartileSent = false
            try {
                val impressionInterface = it.mediaEventsFor("signalMediaStart duration: $duration and volume $volume")
                val wrapper = impressionInterface
                wrapper?.sendStart(duration, volume)
            } catch (e: Exception) {
                y_2.u("Error: ", e, TagHolderTen.TAG)
            }
            return
        }
        LogUtils2.logDebug(OmTrackerLog.TAG, "onImpressionNotifyVideoStarted missing om tracker")
    }

    fun signalStateChange(state: PlayerState) {
        session?.let { s ->
            try {
                val impressionInterface = s.mediaEventsFor("signalMediaStateChange state: ${state.name}")
                val wrapper = impressionInterface
                if (wrapper != null) {
                    val adSession = wrapper.session
                    // If this check throws, the catch below swallows it and no event is published.
                    ToastHelper.checkSessionActive(adSession)
                    val json = JSONObject()
                    // The payload carries the player state under the "state" key.
                    JsonUtils.put(json, "state", state)
                    adSession.bridge.publishMediaEvent("playerStateChange", json)
                }
            } catch (e: Exception) {
                y_2.u("Error: ", e, TagHolderTen.TAG)
            }
            return
        }
        LogUtils2.logDebug(OmTrackerLog.TAG, "onImpressionNotifyStateChanged missing om tracker")
    }

    /**
     * Each quartile is published once per playback. For example, FIRST twice in a row sends
     * firstQuartile once, because the second call finds firstQuartileSent true. The flags are
     * cleared only by signalMediaStart.
     */
    fun signalQuartile(quartile: Quartile) {
        session?.let { s ->
            when (quartile) {
                Quartile.FIRST -> try {
                    if (!s.firstQuartileSent) {
                        LogUtils2.logDebug(TagHolderTen.TAG, "Signal media first quartile")
                        val impressionInterface = s.mediaEventsFor("signalMediaFirstQuartile")
                        val wrapper = impressionInterface
                        if (wrapper != null) {
                            val adSession = wrapper.session
                            ToastHelper.checkSessionActive(adSession)
                            adSession.bridge.publishMediaEvent("firstQuartile", null)
                        }
                        // Set even when the wrapper is null, but not when an exception is thrown
                        // above, so a failed send is retried on the next FIRST call.
                        s.firstQuartileSent = true
                    }
                } catch (e: Exception) {
                    y_2.u("Error: ", e, TagHolderTen.TAG)
                }

                Quartile.MIDDLE -> try {
                    if (!s.midpointSent) {
                        LogUtils2.logDebug(TagHolderTen.TAG, "Signal media midpoint")
                        val impressionInterface = s.mediaEventsFor("signalMediaMidpoint")
                        val wrapper = impressionInterface
                        if (wrapper != null) {
                            val adSession = wrapper.session
                            ToastHelper.checkSessionActive(adSession)
                            adSession.bridge.publishMediaEvent("midpoint", null)
                        }
                        s.midpointSent = true
                    }
                } catch (e: Exception) {
                    y_2.u("Error: ", e, TagHolderTen.TAG)
                }

                Quartile.THIRD -> try {
                    if (!s.thirdQuartileSent) {
                        LogUtils2.logDebug(TagHolderTen.TAG, "Signal media third quartile")
                        val impressionInterface = s.mediaEventsFor("signalMediaThirdQuartile")
                        val wrapper = impressionInterface
                        if (wrapper != null) {
                            val adSession = wrapper.session
                            ToastHelper.checkSessionActive(adSession)
                            adSession.bridge.publishMediaEvent("thirdQuartile", null)
                        }
                        s.thirdQuartileSent = true
                    }
                } catch (e: Exception) {
                    y_2.u("Error: ", e, TagHolderTen.TAG)
                }

                else -> Unit
            }
            return
        }
        LogUtils2.logDebug(OmTrackerLog.TAG, "onImpressionNotifyVideoProgress missing om tracker")
    }

    /**
     * Same as startAndLoadSession, but any exception it throws is caught here so the caller is not
     * interrupted.
     */
    fun startSessionSafely(mtype: MediaKind, adView: z2_2?, friendlyObstructions: List<*>?) {
        try {
            startAndLoadSession(mtype, adView, friendlyObstructions)
        } catch (e: Exception) {
            y_2.u("OMSDK Session error: ", e, OmTrackerLog.TAG)
        }
    }

    fun signalBuffering(isBuffering: Boolean) {
        session?.let {
            // Each branch fetches the wrapper under its own tag and catches its own failure.
            if (isBuffering) {
                try {
                    val impressionInterface = it.mediaEventsFor("signalMediaBufferStart")
                    val wrapper = impressionInterface
                    wrapper?.sendLoaded()
                } catch (e: Exception) {
                    y_2.u("Error: ", e, TagHolderTen.TAG)
                }
            } else {
                try {
                    val impressionInterface = it.mediaEventsFor("signalMediaBufferFinish")
                    val wrapper = impressionInterface
                    wrapper?.sendImpression()
                } catch (e: Exception) {
                    y_2.u("Error: ", e, TagHolderTen.TAG)
                }
            }
            return
        }
        LogUtils2.logDebug(OmTrackerLog.TAG, "onImpressionNotifyVideoBuffer missing om tracker")
    }

    fun signalComplete() {
        session?.let {
            try {
                val impressionInterface = it.mediaEventsFor("signalMediaComplete")
                val wrapper = impressionInterface
                if (wrapper != null) {
                    val adSession = wrapper.session
                    ToastHelper.checkSessionActive(adSession)
                    adSession.bridge.publishMediaEvent("complete", null)
                }
                // Marked completed only after the publish step finishes without throwing; a null
                // wrapper still counts as completed.
                it.completed = true
            } catch (e: Exception) {
                y_2.u("Error: ", e, TagHolderTen.TAG)
            }
            return
        }
        LogUtils2.logDebug(OmTrackerLog.TAG, "onImpressionNotifyVideoComplete missing om tracker")
    }

    /**
     * Publishes resume through the same active-session check used for pause and complete.
     */
    fun signalResume() {
        session?.let {
            try {
                val impressionInterface = it.mediaEventsFor("signalMediaResume")
                val wrapper = impressionInterface
                if (wrapper != null) {
                    val adSession = wrapper.session
                    ToastHelper.checkSessionActive(adSession)
                    adSession.bridge.publishMediaEvent("resume", null)
                }
            } catch (e: Exception) {
                y_2.u("Error: ", e, TagHolderTen.TAG)
            }
            return
        }
        LogUtils2.logDebug(OmTrackerLog.TAG, "onImpressionNotifyVideoResumed missing om tracker")
    }

    /**
     * Call order matters. The manager is activated first, and the old session is finished and
     * cleared before building, so a failed build leaves session null instead of the previous one.
     */
    fun startAndLoadSession(mtype: MediaKind, adView: z2_2?, friendlyObstructions: List<*>?) {
        val manager = this.openMeasurementManager
        manager.activate()
        session?.finish()
        session = null
        val partnerName = manager.createPartner()
        val omSdkVersion2 = manager.sdkVersion()
        // A missing config or om config falls back to verification disabled and an empty
        // verification list.
        val isVerificationEnabled = manager.sdkConfig.get()?.omConfig?.verificationEnabled ?: false
        val parsedVerificationList = manager.sdkConfig.get()?.omConfig?.verificationList ?: emptyList<Any>()
        val sessionHolder = try {
            val videoConfig = AdSessionFactory.createVideoConfig(mtype)
            val context = AdSessionFactory.createContext(
                partnerName,
                mtype,
                adView,
                omSdkVersion2,
                friendlyObstructions,
                parsedVerificationList,
                isVerificationEnabled
            )
            // Throwing here, or at the null and duplicate checks below, sends control to the
            // catch, which yields a null holder.
            if (!OmidActivation.instance.activated) {
                throw IllegalStateException("Method called before OM SDK activation")
            }
            ToastHelper.checkNotNull(videoConfig, "AdSessionConfiguration is null")
            ToastHelper.checkNotNull(context, "AdSessionContext is null")
            val adSession = AdSession(videoConfig, context)
            adSession.registerAdView(adView)
            // A fresh AdSession must have no adEvents yet; the emitter created next is attached to
            // its state and also kept on the holder.
            if (adSession.state.adEvents != null) {
                throw IllegalStateException("AdEvents already exists for AdSession")
            }
            ToastHelper.checkSessionActive(adSession)
            val adEvents = MediaEventEmitter(adSession, 0)
            adSession.state.adEvents = adEvents
            val mediaEvents = AdSessionFactory.createMediaEvents(mtype, adSession)
            val holder = OmidSessionHolder()
            holder.adSession = adSession
            holder.adEvents = adEvents
            holder.mediaEvents = mediaEvents
            holder
        } catch (e: Exception) {
            y_2.u("OMSDK create session exception: ", e, OmSessionLog.TAG)
            null
        }
        // Only a successful build replaces session; the enabled flag is read once from the manager
        // and kept on the session.
        if (sessionHolder != null) {
            session = OmidSession(sessionHolder, manager.isEnabled())
        }
        val currentSession = session
        if (currentSession != null) {
            val impressionInterface = currentSession.sessionHolder
            val isEnabled = currentSession.isEnabled
            // When disabled, both the start and the loaded event are skipped, each with its own
            // error log.
            if (!isEnabled) {
                LogUtils2.logError(TagHolderTen.TAG, "OMSDK start session OM is disabled by the cb config!")
            } else {
                // Start and loaded sit in separate try blocks, so a failed start still attempts
                // the loaded event.
                try {
                    val adSession = impressionInterface.adSession
                    if (adSession != null) {
                        adSession.start()
                        LogUtils2.logDebug(TagHolderTen.TAG, "Omid session started successfully! Version: 1.4.9-Chartboost")
                    } else {
                        LogUtils2.logDebug(TagHolderTen.TAG, "Omid start session is null!")
                    }
                } catch (e: Exception) {
                    y_2.u("Error: ", e, TagHolderTen.TAG)
                }
            }
            if (!isEnabled) {
                LogUtils2.logError(TagHolderTen.TAG, "OMSDK signal load OM is disabled by the cb config!")
            } else {
                try {
                    val adEvents = impressionInterface.adEvents
                    if (adEvents != null) {
                        adEvents.sendLoaded()
                        LogUtils2.logDebug(TagHolderTen.TAG, "Signal om ad event loaded!")
                    } else {
                        LogUtils2.logDebug(TagHolderTen.TAG, "Omid load event is null!")
                    }
                } catch (e: Exception) {
                    y_2.u("Error: ", e, TagHolderTen.TAG)
                }
            }
        } else {
            // Reached when building failed, since the old session was already cleared above.
            LogUtils2.logDebug(OmTrackerLog.TAG, "startAndLoadSession missing tracker")
        }
    }

    fun signalPause() {
        session?.let {
            try {
                val impressionInterface = it.mediaEventsFor("signalMediaPause")
                val wrapper = impressionInterface
                if (wrapper != null) {
                    val adSession = wrapper.session
                    ToastHelper.checkSessionActive(adSession)
                    adSession.bridge.publishMediaEvent("pause", null)
                }
            } catch (e: Exception) {
                y_2.u("Error: ", e, TagHolderTen.TAG)
            }
            return
        }
        LogUtils2.logDebug(OmTrackerLog.TAG, "onImpressionNotifyVideoPaused missing om tracker")
    }

    /**
     * With no observer, this only sets viewObserver to null.
     */
    fun releaseViewObserver() {
        viewObserver?.let { observer ->
            val trackingJob = observer.trackingJob
            if (trackingJob != null) {
                trackingJob.cancel()
            }
            observer.trackingJob = null
            val viewTreeObserver = observer.viewTreeObserverRef.get()
            // Android's ViewTreeObserver throws when used after it is no longer alive, so the
            // listener is removed only from a live one.
            if (viewTreeObserver != null && viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(observer.preDrawListener)
            }
            // Clearing the reference and the tracked view leaves the observer holding nothing from
            // the old view tree.
            observer.viewTreeObserverRef.clear()
            observer.trackedView = null
        }
        viewObserver = null
    }
}
