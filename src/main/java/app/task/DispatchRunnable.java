/*
 * Bundles a target object with an opcode so one Runnable class can stand in for twenty different
 * deferred calls; run() switches on the opcode, casts the target to the type that branch expects
 * and passes it to a single static or interface method. Opcode 6 is the only branch with inline
 * logic: it re-verifies every stored API session over HTTP and then stamps the daily sync state.
 * Callers must pair each opcode with a target of the matching type, because a mismatch only shows
 * up as a ClassCastException when run() executes.
 */
package app.task;

import app.callback5.MultiCallback;
import app.lifecycle.AppComponents;
import app.lifecycle.DailySyncState;
import app.model.ImmutableMapAdapter;
import app.model.ImmutableMapWrapper;
import app.rollout.BaseTask;

import com.inmobi.media.v1_2;
import com.inmobi.media.w2_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.services.AccountService;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.internal.i1_2;
import com.vungle.ads.x0_2;

import converter.JsonConverterFactory;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import jobs.ScheduledAction;

import json.ApiAdapterFactory;

import network.TextSlideAnimation;

import okhttp3.OkHttpClient;

import org.webrtc.haima.camera.HmCameraManager;

import rest.ServiceBuilder;
import rest.ServiceFactory;

import session.ApiSession;
import session.AuthManager;
import session.ConfigSource;
import session.UserSession;

import util.ToastHelper;

import work.DeferredAction;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); values 0 to 18 have their own cases, and any other value,
     * negatives included, falls to the default camera-manager call.
     */
    public final int opcode;
    /**
     * Held as Object and cast separately in each branch, so its runtime type must match what the
     * chosen opcode expects.
     */
    public final Object target;

    public DispatchRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: v1_2.a((v1_2) target);
                return;
            case 1: w2_2.a((w2_2) target);
                return;
            case 2: InMobiUnifiedIdService.a((InMobiUserDataModel) target);
                return;
            case 3: InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                return;
            case 4: IronSourceThreadManager.c((CountDownLatch) target);
                return;
            case 5: LevelPlayNativeAd.d((LevelPlayNativeAd) target);
                return;
            case 6: {
                    // Verifies the credentials of every stored session, then records the sync time.
                    AppComponents appComponents = (AppComponents) target;
                    // loadSessions() has to run before the loop, because the loop reads
                    // existingState.sessions directly.
                    ConfigSource existingState = appComponents.config;
                    existingState.loadSessions();
                    // The map is wrapped read-only for iteration; an empty map skips straight to
                    // the timestamp update.
                    for (UserSession userSession : Collections.unmodifiableMap(existingState.sessions).values()) {
                        MultiCallback multiCallback = appComponents.eventSink;
                        ApiSession session = (ApiSession) userSession;
                        ((BaseTask) multiCallback.target).getClass();
                        TwitterAuthConfig twitterAuthConfig = AuthManager.getInstance().authConfig;
                        // This check sits outside the try below, so a null entry throws out of
                        // run(), ends the loop and leaves the sync state untouched.
                        if (session == null) {
                            throw new IllegalArgumentException("Session must not be null.");
                        }
                        // A fresh client is built for each session because its interceptor is
                        // bound to that session together with the shared auth config.
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        clientBuilder.certificatePinner(ToastHelper.createClientOption());
                        clientBuilder.addInterceptor(new TextSlideAnimation(session, twitterAuthConfig));
                        OkHttpClient client = clientBuilder.build();
                        // The map and service are rebuilt per session as well, so each
                        // verifyCredentials call goes through the client carrying that session's
                        // interceptor.
                        ConcurrentHashMap map = new ConcurrentHashMap();
                        ServiceBuilder builder = new ServiceBuilder();
                        builder.client = client;
                        builder.baseUrl("https://api.twitter.com");
                        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
                        // All adapters must be registered before create(), since the resulting
                        // Gson instance cannot take more afterwards.
                        gsonBuilder.registerTypeAdapterFactory(new ApiAdapterFactory(7));
                        gsonBuilder.registerTypeAdapterFactory(new ApiAdapterFactory(8));
                        gsonBuilder.registerTypeAdapter(ImmutableMapWrapper.class, new ImmutableMapAdapter());
                        com.google.gson.Gson gson = gsonBuilder.create();
                        builder.addConverterFactory(new JsonConverterFactory(gson));
                        ServiceFactory retrofit = builder.build();
                        if (!map.contains(AccountService.class)) {
                            map.putIfAbsent(AccountService.class, retrofit.create(AccountService.class));
                        }
                        // Failures for one session are swallowed so the remaining sessions are
                        // still verified and the sync time is still recorded; the response itself
                        // is discarded.
                        try {
                            Boolean bool = Boolean.TRUE;
                            Boolean bool2 = Boolean.FALSE;
                            ((AccountService) map.get(AccountService.class)).verifyCredentials(bool, bool2, bool2).execute();
                        } catch (IOException | RuntimeException unused) {
                        }
                    }
                    DailySyncState dailySyncState = appComponents.state;
                    long currentTimeMillis;
                    // Both branches read the wall clock, so the queue mode does not change the
                    // stored time.
                    switch (appComponents.queue.mode) {
                        case 0:
                            currentTimeMillis = System.currentTimeMillis();
                            break;
                        default:
                            currentTimeMillis = System.currentTimeMillis();
                            break;
                    }
                    // Both fields are written under the state object's lock, so code locking the
                    // same object never sees the pending flag cleared without the matching new
                    // time.
                    synchronized (dailySyncState) {
                        dailySyncState.syncPending = false;
                        dailySyncState.lastSyncTime = currentTimeMillis;
                    }
                    return;
                }
            case 7: UnityAdsImplementation.a((IUnityAdsTokenListener) target);
                return;
            case 8: BiddingBaseManager.a((BiddingBaseManager) target);
                return;
            case 9: ShowOperationState.c((ShowOperationState) target);
                return;
            case 10: BannerView.a((BannerView) target);
                return;
            case 11: ScarBannerContainer.a((ScarBannerContainer) target);
                return;
            // Unlike the other branches, this one calls the listener's own method instead of going
            // through a static helper.
            case 12: ((IUnityAdsInitializationListener) target).onInitializationComplete();
                return;
            case 13: com.vungle.ads.s_2.c((com.vungle.ads.internal.executor.l_2) target);
                return;
            case 14: com.vungle.ads.m0_2.b((com.vungle.ads.m0_2) target);
                return;
            case 15: i1_2.a((x0_2) target);
                return;
            case 16: DeferredAction.execute((DeferredAction) target);
                return;
            case 17: ScheduledAction.execute((ScheduledAction) target);
                return;
            case 18: com.vungle.ads.internal.util.i_2.b((com.vungle.ads.internal.util.i_2) target);
                return;
            // Catch-all branch: every opcode not listed above ends here.
            default: HmCameraManager.b((HmCameraManager) target);
                return;
        }
    }
}
