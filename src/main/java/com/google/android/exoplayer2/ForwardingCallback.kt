/*
 * Routes callbacks from several libraries through one class: session event encoding, activity
 * results, player listener events, task continuations, ad reward and impression listeners, consent
 * failures, an app-set ID result and a network init response. Where one interface method serves
 * several uses, kind picks the branch, and target is cast to the type that branch expects, so a
 * mismatched pair fails with ClassCastException at the cast. Both fields are fixed at construction
 * and the class keeps no other state, so each call depends only on them, its arguments and outside
 * singletons.
 */
package com.google.android.exoplayer2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.sessions.SessionEvents
import com.privilin.cloud.mobile.sdk.util.GoogleMobileAdsConsentManager
import com.privilin.cloud.mobile.sdk.widget.Lifecycled
import com.privilin.extra.fragment.PermissionRequestFragment
import com.galvolia.onetap.gp.JysApp
import com.galvolia.onetap.gp.R
import com.galvolia.onetap.gp.bean.BaseResp
import com.galvolia.onetap.gp.bean.InitBean
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback
import com.galvolia.onetap.gp.ui.SplashActivity
import com.vungle.ads.BannerView
import com.vungle.ads.ImpressionAdView
import com.vungle.ads.VungleBannerView
import com.vungle.ads.internal.ImpressionTracker
import com.vungle.ads.internal.platform.AndroidPlatform
import androidx.core.content.ContextCompat
import crash.CrashReport
import crash.TaskUtils
import com.privilin.cloud.mobile.sdk.util.DeviceUtil
import app.ui.dialog.ActionClickListener
import app.ui.dialog.DialogKeyListener
import com.google.android.exoplayer2.util.ListenerSet
import app.host.ActivityHost
import logging.CrashLogger
import app.session.PrefsStore
import presenter.CountryListPresenter
import ads2.RewardedAdManager
import app.callback5.AccountFragment
import app.callback5.ActionCallback
import app.callback5.ClickRunnable
import app.ui.listener.PolicyLinkSpan
import app.rx.Function as PayloadTransformer
import helper.ToastHelper
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

/**
 * Shared callback that forwards each interface call to the handler selected by [kind];
 * [target] is the object the handler works on.
 */
class ForwardingCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : PayloadTransformer, OnUserEarnedRewardListener, Continuation<Any?, Any?>, ListenerSet.Event<Any>, Lifecycled, ActivityResultCallback<Any?>, ConsentInformation.OnConsentInfoUpdateFailureListener, IModelNetDataCallback<InitBean?>, ImpressionTracker.ImpressionListener, OnSuccessListener<Any?> {

    /**
     * Ignores target and kind: the value is turned into a String by the session event encoder,
     * logged, and returned as that string's UTF-8 bytes.
     */
    override fun apply(value: Any): Any {
        val s = SessionEvents.SESSION_EVENT_ENCODER.encode(value)
        Log.d("EventGDTLogger", "Session Event: $s")
        return s.toByteArray(Charsets.UTF_8)
    }

    /**
     * Kind 5 handles an account screen result; every other kind passes the result, cast to a
     * mutable map, to the permission fragment's handler.
     */
    override fun onActivityResult(result: Any?) {
        val source = target
        when (kind) {
            5 -> {
                val fragment = source as AccountFragment
                val activityResult = result as ActivityResult?
                if (activityResult != null) {
                    val data = activityResult.data
                    // Only a non-null intent with resultCode -1 goes on; any other result is
                    // dropped without a message.
                    if (data != null && activityResult.resultCode == -1) {
                        // The intent must carry extras, since the !! throws on null; missing keys
                        // read as 0 through Bundle.getInt.
                        data.getExtras()!!.let {
                            val feeScene = it.getInt("feeScene")
                            val feeSceneFrom = it.getInt("feeSceneFrom")
                            val feeSceneIsx86 = it.getInt("feeSceneIsx86")
                            // The three values go to a ClickRunnable on the UI thread; activity!!
                            // throws if the fragment is no longer attached.
                            fragment.activity!!.runOnUiThread(ClickRunnable(fragment, feeScene, feeSceneFrom, feeSceneIsx86, 0))
                        }
                    }
                }
            }
            else -> PermissionRequestFragment.onPermissionsResult(source as PermissionRequestFragment, result as kotlin.collections.MutableMap<kotlin.String, kotlin.Any>)
        }
    }

    override fun invoke(listener: Any) {
        // kind is passed on unchanged as the transition reason of onMediaItemTransition.
        val item = target as MediaItem
        (listener as Player.Listener).onMediaItemTransition(item, kind)
    }

    /**
     * Nothing happens once the view is detached. A failed call shows message as a toast, code
     * 10000 may show the privacy dialog, code 20000 passes the result to handleInitUpdate, and any
     * other code does nothing.
     */
    override fun onComplete(success: Boolean, message: String?, data: InitBean?, resp: BaseResp<*>?) {
        val presenter = target as CountryListPresenter
        val bean = data as InitBean?
        if (!presenter.isViewDetached()) {
            if (success) {
                // A successful call must come with a non-null resp, or the !! throws.
                if (resp!!.getCode() == 10000) {
                    if (bean!!.getDictionary().getPrivacyPopSwitch()) {
                        // The dialog appears only while "init_authorization" is not stored as
                        // true; the default false means a fresh install sees it.
                        if (!PrefsStore.getInstance("__Init__").prefs.getBoolean("init_authorization", false)) {
                            // The presenter's view must be a SplashActivity for the dialog to be
                            // built on it.
                            val splash = presenter.view as SplashActivity

                            // ActivityHost gathers the dialog, its views and the callback so the
                            // span, key and click listeners below all act on the same objects.
                            val host = ActivityHost()
                            host.activity = splash
                            host.dialog = Dialog(splash, R.style.DialogFullscreen)
                            val view = LayoutInflater.from(splash).inflate(R.layout.view_dialog_privacy, null)
                            (host.dialog as Dialog).setContentView(view)
                            val window = (host.dialog as Dialog).window!!
                            val attributes = window.attributes
                            window.setGravity(Gravity.BOTTOM)

                            // The dialog spans the full screen width, and gravity keeps it at the
                            // bottom.
                            val width2 = DeviceUtil.getScreenWidth(splash)
                            DeviceUtil.getScreenHeight(splash)
                            attributes.width = width2
                            window.attributes = attributes
                            (host.dialog as Dialog).setCanceledOnTouchOutside(false)
                            (host.dialog as Dialog).setCancelable(false)
                            // Each findViewById result is cast to TextView below, so a layout
                            // missing one of these ids fails with an exception before the dialog
                            // shows.
                            host.title = view.findViewById<TextView>(R.id.title)
                            host.tips1 = view.findViewById<TextView>(R.id.tips1)
                            host.tips2 = view.findViewById<TextView>(R.id.tips2)
                            // tips2 ("cannot continue without consent") is the hint ActionClickListener 3 shows.
                            host.hintView = host.tips2
                            host.policy = view.findViewById<TextView>(R.id.policy)
                            host.agree = view.findViewById<TextView>(R.id.agree)
                            host.exit = view.findViewById<TextView>(R.id.exit)
                            host.firstCheckBox = view.findViewById<CheckBox>(R.id.checkbox1)
                            host.secondCheckBox = view.findViewById<CheckBox>(R.id.checkbox2)
                            host.cancel = view.findViewById<TextView>(R.id.cancel)
                            (host.title as TextView).text = JysApp.instance.getString(R.string.main_privacy_title)
                            (host.tips1 as TextView).text = JysApp.instance.getString(R.string.main_privacy_tips1)
                            (host.tips2 as TextView).text = JysApp.instance.getString(R.string.main_privacy_tips2)
                            (host.agree as TextView).text = JysApp.instance.getString(R.string.main_privacy_agree)
                            (host.exit as TextView).text = JysApp.instance.getString(R.string.main_privacy_exit)
                            (host.cancel as TextView).text = JysApp.instance.getString(R.string.main_privacy_cancel)
                            // The tips text is the base string; link spans are laid over the
                            // ranges where the two phrases occur in it.
                            val builder = SpannableStringBuilder()
                            builder.append(JysApp.instance.getString(R.string.main_privacy_tips))
                            // The agreement phrase opens the service agreement (kind 1), the privacy phrase the policy (kind 0).
                            val myClickableSpan1 = PolicyLinkSpan(host, 1)
                            // indexOf gives -1 when the phrase is absent, and then no span is
                            // added. For example, a phrase found at index 5 with 14 characters is
                            // spanned from 5 to 19.
                            val index1 = JysApp.instance.getString(R.string.main_privacy_tips).indexOf(JysApp.instance.getString(R.string.main_privacy_user_agreement))
                            if (index1 >= 0) {
                                // The text is assigned again after the span; the final assignment
                                // further down sets the builder with every span in place.
                                builder.setSpan(myClickableSpan1, index1, index1 + JysApp.instance.getString(R.string.main_privacy_user_agreement).length, 33)
                                (host.policy as TextView).text = builder
                                builder.setSpan(ForegroundColorSpan((host.activity as Context).resources.getColor(R.color.colorPrimary)), index1, index1 + JysApp.instance.getString(R.string.main_privacy_user_agreement).length, 33)
                            }
                            val myClickableSpan2 = PolicyLinkSpan(host, 0)
                            // The privacy phrase is located on its own, so if the two phrases
                            // overlap, both spans cover the shared characters.
                            val index2 = JysApp.instance.getString(R.string.main_privacy_tips).indexOf(JysApp.instance.getString(R.string.main_privacy_privacy_agreement))
                            if (index2 >= 0) {
                                builder.setSpan(myClickableSpan2, index2, index2 + JysApp.instance.getString(R.string.main_privacy_privacy_agreement).length, 33)
                                (host.policy as TextView).text = builder
                                builder.setSpan(ForegroundColorSpan((host.activity as Context).resources.getColor(R.color.colorPrimary)), index2, index2 + JysApp.instance.getString(R.string.main_privacy_privacy_agreement).length, 33)
                            }
                            (host.policy as TextView).setMovementMethod(LinkMovementMethod.getInstance())
                            (host.policy as TextView).setHintTextColor((host.activity as Context).resources.getColor(R.color.colorText))
                            (host.policy as TextView).text = builder
                            (host.policy as TextView).highlightColor = ContextCompat.getColor(JysApp.instance, R.color.colorText)
                            (host.dialog as Dialog).setOnKeyListener(DialogKeyListener(host, 1))
                            (host.cancel as TextView).setOnClickListener(ActionClickListener(host, 3))
                            // The callback is stored on the host before show, so the dialog's
                            // listeners can reach it once the user acts.
                            host.callback = ActionCallback(splash, 11)
                            (host.dialog as Dialog).show()
                        } else {
                            // When the user has already agreed, or the switch below is off, launch
                            // goes on without the dialog.
                            presenter.continueLaunch()
                        }
                    } else {
                        presenter.continueLaunch()
                    }
                } else if (resp.getCode() == 20000) {
                    // For code 20000 the InitBean is taken from resp's result, not from data.
                    val code = resp.getResult() as InitBean?
                    presenter.handleInitUpdate(code)
                }
            } else {
                // The message may be null and is passed on unchanged.
                ToastHelper.showToast(message)
            }
        }
    }

    /**
     * The form error goes to the listener in target, which must implement the
     * consent-gathering-complete interface.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        GoogleMobileAdsConsentManager.notifyConsentGatheringComplete(target as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, formError)
    }

    /**
     * Kind 12 and 13 pick their two view types; any other kind treats target as a
     * VungleBannerView.
     */
    override fun onImpression(view: View?) {
        val source = target
        when (kind) {
            12 -> BannerView.handleImpression(source as BannerView, view)
            13 -> ImpressionAdView.handleImpression(source as ImpressionAdView, view)
            else -> VungleBannerView.handleImpression(source as VungleBannerView, view)
        }
    }

    override fun onSuccess(value: Any?) {
        // The value must be an AppSetIdInfo, or the cast throws.
        AndroidPlatform.onAppSetIdFetched(target as AndroidPlatform, value as AppSetIdInfo)
    }

    /**
     * Nothing is reported while enabledFlag is false.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val manager = target as RewardedAdManager
        if (manager.enabledFlag) {
            // Kind 1 reports status 1 and any other kind reports 2; for example, kind 0 reports 2.
            manager.notifyAdStatus(if (kind != 1) 2 else 1)
        }
    }

    /**
     * Kind 0 finishes a crash report upload, kind 1 releases a latch, and every other kind reads a
     * messaging registration bundle.
     */
    override fun then(task: Task<Any?>): Any? {
        val source = target
        return when (kind) {
            0 -> {
                if (task.isSuccessful) {
                    // A successful task must hold a CrashReport, whose file is deleted once it has
                    // been enqueued.
                    val report = task.result as CrashReport
                    val logger = CrashLogger.defaultLogger
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
                    val reportFile = report.reportFile
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: ${reportFile.path}")
                    } else {
                        // A file that could not be deleted is only logged; the result is still
                        // true.
                        logger.warn("Crashlytics could not delete report file: ${reportFile.path}", null)
                    }
                    true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
                    // False marks the failed enqueue, and the task's exception is logged.
                    false
                }
            }
            1 -> {
                val latch = source as CountDownLatch
                val executor: ExecutorService = TaskUtils.executor
                // Counting down wakes any thread waiting on the latch; the continuation itself
                // returns null.
                latch.countDown()
                null
            }
            else -> {
                // If the task failed with an IOException, getResult throws that exception.
                val result = task.getResult(IOException::class.java)
                (result as Bundle?)?.let { bundle ->
                    bundle.getString("registration_id") ?: (bundle.getString("unregistered") ?: run {
                        val string = bundle.getString("error")
                        // An "RST" error becomes INSTANCE_ID_RESET; any other error string is
                        // thrown as its own message.
                        if ("RST" == string) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (string != null) {
                            throw IOException(string)
                        }
                        // A bundle with none of the three keys is logged with a stack trace and
                        // then fails as SERVICE_NOT_AVAILABLE.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    })
                } ?: throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }
}
