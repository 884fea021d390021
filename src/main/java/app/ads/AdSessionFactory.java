/*
 * Builds the parts of a measurement ad session for a media kind: a session context, a
 * configuration value, a media-event emitter and a list of verification resources. HTML gets a
 * context with eventConfig but no script or resources, and no emitter. Other kinds get the script
 * text and a resource list merged from checked models and the given resources.
 * IllegalArgumentException from the argument checks is logged and turns the result into null, so
 * callers must handle null.
 */
package app.ads;

import checks.ToastHelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AdSessionFactory {
    /**
     * Non-HTML kinds drop eventConfig and use str plus the built resource list instead. A null
     * partner, or a null str on the native path, is logged and the method returns null.
     */
    public static android.support.v4.media.l_2 createContext(Partner partner, MediaKind mediaKind, com.chartboost.sdk.impl.z2_2 eventConfig, String str, List resources, List verificationModels, boolean z2) {
        android.support.v4.media.l_2 context = null;
        if (mediaKind == MediaKind.HTML) {
            try {
                ToastHelper.checkNotNull(partner, "Partner is null");
                context = new android.support.v4.media.l_2(partner, eventConfig, null, null, CreativeType.HTML);
            } catch (IllegalArgumentException e) {
                LogUtils2.logDebug(LogTags.DEFAULT, "buildHtmlContext error: " + e);
            }
        } else {
            try {
                // The list is built before the null checks, so model errors are logged inside it
                // even when partner or str then fails.
                ArrayList arrayList = buildVerificationResources(resources, verificationModels, z2);
                ToastHelper.checkNotNull(partner, "Partner is null");
                ToastHelper.checkNotNull(str, "OM SDK JS script content is null");
                context = new android.support.v4.media.l_2(partner, null, str, arrayList, CreativeType.NATIVE);
            } catch (IllegalArgumentException e) {
                LogUtils2.logDebug(LogTags.DEFAULT, "buildNativeContext error: " + e);
            }
        }
        return context;
    }

    /**
     * UNKNOWN and NATIVE both map to NATIVE_DISPLAY. The timing is always BEGIN_TO_RENDER and the
     * third argument always NATIVE. The last argument is NATIVE except for HTML, which gives NONE.
     * For example, VIDEO yields (VIDEO, BEGIN_TO_RENDER, NATIVE, NATIVE) and HTML yields
     * (HTML_DISPLAY, BEGIN_TO_RENDER, NATIVE, NONE).
     */
    public static androidx.emoji2.text.r_2 createVideoConfig(MediaKind mediaKind) {
        androidx.emoji2.text.r_2 result = null;
        try {
            PcVipHolder vendorKey = null;
            switch (mediaKind) {
                case UNKNOWN:
                    vendorKey = PcVipHolder.NATIVE_DISPLAY;
                    break;
                case HTML:
                    vendorKey = PcVipHolder.HTML_DISPLAY;
                    break;
                case VIDEO:
                    vendorKey = PcVipHolder.VIDEO;
                    break;
                case AUDIO:
                    vendorKey = PcVipHolder.AUDIO;
                    break;
                case NATIVE:
                    vendorKey = PcVipHolder.NATIVE_DISPLAY;
                    break;
                default:
                    // Reached only for a constant not listed in the cases above.
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            ImpressionTiming impressionTiming = ImpressionTiming.BEGIN_TO_RENDER;
            EventSource nativeVendorKey = EventSource.NATIVE;
            EventSource mediaEventSource = nativeVendorKey;
            switch (mediaKind) {
                case UNKNOWN:
                case VIDEO:
                case AUDIO:
                case NATIVE:
                    break;
                case HTML:
                    mediaEventSource = EventSource.NONE;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            androidx.emoji2.text.r_2 config = androidx.emoji2.text.r_2.a(vendorKey, impressionTiming, nativeVendorKey, mediaEventSource);
            result = config;
        } catch (IllegalArgumentException e) {
            LogUtils2.logDebug(LogTags.DEFAULT, "buildAdSessionVideoConfig error: " + e);
        }
        return result;
    }

    /**
     * HTML returns null with no checks. Other kinds throw IllegalStateException when the
     * configuration's c is not EventSource.NATIVE, when the session has started, or when it
     * already holds media events. So this must run once, before start.
     */
    public static MediaEventEmitter createMediaEvents(MediaKind mediaKind, AdSession adSession) {
        MediaEventEmitter result;
        if (mediaKind == MediaKind.HTML) {
            result = null;
        } else {
            androidx.emoji2.text.r_2 config = adSession.configuration;
            if (EventSource.NATIVE != (EventSource) config.c) {
                throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
            }
            if (adSession.started) {
                throw new IllegalStateException("AdSession is started");
            }
            ToastHelper.checkSessionActive(adSession);
            AdSessionState state = adSession.state;
            if (state.mediaEvents != null) {
                throw new IllegalStateException("MediaEvents already exists for AdSession");
            }
            MediaEventEmitter emitter = new MediaEventEmitter(adSession, 1);
            result = emitter;
            // Storing the emitter on the session state is what makes a second call fail the check
            // above.
            state.mediaEvents = emitter;
        }
        return result;
    }

    /**
     * Resources are added only when verificationEnabled, and the given resources are always
     * appended after them. With verification off, the result is a copy of resources.
     */
    public static ArrayList buildVerificationResources(List resources, List verificationModels, boolean verificationEnabled) {
        ArrayList result = new ArrayList();
        if (verificationEnabled) {
            Collection collection;
            try {
                // Pre-sized to the list size, or to 10 when the argument is not a Collection.
                collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(verificationModels, 10));
                for (VerificationModel model : (List<VerificationModel>) verificationModels) {
                    URL resourceUrl;
                    // A bad URL is logged and left null, so the null check below then fails this
                    // model.
                    try {
                        resourceUrl = new URL(model.url);
                    } catch (Exception e) {
                        LogUtils2.logDebug(LogTags.DEFAULT, "buildVerificationResources invalid url: " + e);
                        resourceUrl = null;
                    }
                    String vendorKey = model.vendor;
                    String verificationParameters = model.params;
                    ToastHelper.checkNotEmpty(vendorKey, "VendorKey is null or empty");
                    ToastHelper.checkNotNull(resourceUrl, "ResourceURL is null");
                    ToastHelper.checkNotEmpty(verificationParameters, "VerificationParameters is null or empty");
                    VerificationResource resource = new VerificationResource(vendorKey, resourceUrl, verificationParameters);
                    collection.add(resource);
                }
            } catch (Exception e) {
                com.ironsource.sdk.controller.y_2.u("buildVerificationResources error: ", e, LogTags.DEFAULT);
                collection = kotlin.collections.EmptyList.INSTANCE;
            }
            result.addAll(collection);
        }
        result.addAll(resources);
        return result;
    }
}
