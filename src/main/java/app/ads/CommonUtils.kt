/*
 * Collects app-wide helpers: a one-time initialize, SHA-1 hex hashing, stream copying, clamping,
 * Bundle key checks, a lazily attached lifecycle coroutine scope, XML attribute readers and a
 * tooltip setter. initialize wires screen state, activity tracking, display values, an HDMI audio
 * receiver and foreground state from the application context. It fills uiModeManager,
 * DisplayHolder, AppContextHolder and ForegroundState. initGuard lets this setup run once. The
 * attribute readers test presence through hasAttribute, so only android-namespace attributes count
 * as present.
 */
package app.ads

import android.app.ActivityManager
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import com.chartboost.sdk.impl.ve
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.xmlpull.v1.XmlPullParser

/** Shared static helpers. */
object CommonUtils {
    val initGuard = q.f_2()
    /**
     * Stays null until initialize runs, and stays null if the system returns no UI mode service.
     */
    var uiModeManager: UiModeManager? = null

    /**
     * Hashes the UTF-8 bytes of the input, since Kotlin's toByteArray defaults to UTF-8.
     */
    fun sha1Hex(input: String): String {
        val md = MessageDigest.getInstance("SHA-1")
        val digest = md.digest(input.toByteArray())
        // The width is twice the digest length, which is 40 for SHA-1's 20 bytes. BigInteger(1, …)
        // reads the bytes as unsigned, so the result is lowercase hex of fixed length with leading
        // zero bytes kept as zeros.
        return String.format("%0" + (digest.size shl 1) + "x", BigInteger(1, digest))
    }

    fun initialize(context: Context) {
        // The listeners and holders set up below keep the application context, not the caller's
        // context.
        val appContext = context.applicationContext
        q9.b_2.g(appContext, "Application Context cannot be null")
        // The flag is set before any setup, so later calls skip the whole block.
        if (!initGuard.a) {
            initGuard.a = true
            val screenStateListener = ScreenStateListener.getInstance()
            screenStateListener.observer = ContextObserver(Handler(), appContext, androidx.work.v_2(19), screenStateListener)
            // Lifecycle callbacks can only be registered on an Application. Any other context
            // skips both registrations below.
            val isApplication = appContext is Application
            if (isApplication) {
                (appContext as Application).registerActivityLifecycleCallbacks(ActivityTracker.instance)
            }
            uiModeManager = appContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
            DisplayHolder.windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            DisplayHolder.density = appContext.resources.displayMetrics.density
            // Reading the field makes sure StateHolder's static state is set up before the receiver is registered.
            StateHolder.state
            // Registers the receiver returned by ve.a() for HDMI audio plug broadcasts on the
            // application context.
            appContext.registerReceiver(
                ve.a(),
                IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG)
            )
            AppContextHolder.instance.context = appContext.applicationContext
            val foreground = ForegroundState.instance
            // ForegroundState has its own initialized flag, so its tracker is wired only once.
            if (!foreground.initialized) {
                val tracker = foreground.tracker
                if (isApplication) {
                    (appContext as Application).registerActivityLifecycleCallbacks(tracker)
                }
                tracker.listener = foreground
                tracker.started = true
                val processInfo = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(processInfo)
                // Importance 100 is ActivityManager's IMPORTANCE_FOREGROUND. A visible tracked
                // activity also counts as foreground.
                val inForeground = processInfo.importance == 100 || tracker.hasVisibleActivity()
                tracker.inForeground = inForeground
                // tracker.listener was assigned above, so the foreground object is already
                // attached when the initial state is announced.
                tracker.notifyChanged(inForeground)
                foreground.isForeground = tracker.inForeground
                // Set only after isForeground has been copied from the tracker.
                foreground.initialized = true
            }
        }
    }

    /** Streams [input] to [output] in 8 KB chunks. */
    fun copyStream(input: InputStream, output: OutputStream) {
        // Loops until read returns -1. Neither stream is flushed or closed here.
        val buffer = ByteArray(8192)
        var len: Int
        while (input.read(buffer).also { len = it } != -1) {
            output.write(buffer, 0, len)
        }
    }

    /** Limits [value] to the range [min]..[max]. */
    fun clamp(value: Int, min: Int, max: Int): Int {
        // Example: clamp(15, 0, 10) fails 15 < 0, passes 15 > 10, and returns 10. The min test
        // comes first, so if min > max, a value below min returns min.
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    /** Throws if [bundle] has no entry for [key]. */
    fun requireKey(bundle: Bundle, key: String) {
        // containsKey is true even when the key maps to null, so a stored null passes this check.
        if (!bundle.containsKey(key)) {
            throw IllegalArgumentException("Bundle must contain " + key)
        }
    }

    /** Ensures a [LifecycleCoroutineScopeImpl] is attached to [lifecycle]. */
    fun LifecycleOwner.getLifecycleScope(): LifecycleCoroutineScopeImpl {
        val lifecycle: Lifecycle = this.lifecycle
        // Retries until a scope is read or installed. If compareAndSet loses to another thread,
        // the new scope is dropped unregistered, and the next pass returns the winner.
        while (true) {
            val existing: LifecycleCoroutineScopeImpl? = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) return existing

            val newScope = LifecycleCoroutineScopeImpl(
                lifecycle,
                SupervisorJob() + Dispatchers.Main.immediate
            )
            if (lifecycle.internalScopeRef.compareAndSet(null, newScope)) {
                // Only the scope that won the compareAndSet is registered with the lifecycle.
                newScope.register()
                return newScope
            }
        }
    }

/** Reads an inline ColorStateList-or-color attribute, falling back to color 0. */
fun getComplexColor(
    a: TypedArray,
    parser: XmlPullParser,
    theme: Resources.Theme?,
    attrName: String,
    index: Int
): d0.d_2 {
    // An absent attribute skips all reading and falls through to the zero-color result at the end.
    if (hasAttribute(parser, attrName)) {
        val tv = TypedValue()
        a.getValue(index, tv)
        // This range covers colors written inline in the XML, and tv.data then holds the packed
        // color int.
        if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
            tv.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) {
            // Integer color specified directly
            return d0.d_2(null, null, tv.data, 0)
        }
        // Otherwise the value is used as a resource reference; getResourceId yields 0 when there
        // is none.
        val resId = a.getResourceId(index, 0)
        // A null result or a thrown exception both fall through to the zero-color result. The
        // exception is only logged.
        try {
            val maybeColor = d0.d_2.c(a.resources, resId, theme)
            if (maybeColor != null) {
                return maybeColor
            }
        } catch (e: Exception) {
            Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
        }
    }
    return d0.d_2(null, null, 0, 0)
}

/** Reads a string attribute, returning `null` if unspecified. */
fun getStringAttribute(
    a: TypedArray,
    parser: XmlResourceParser,
    attrName: String,
    index: Int
): String? = if (hasAttribute(parser, attrName)) a.getString(index) else null

/** True if [attrName] is specified in [parser]'s element. */
fun hasAttribute(parser: XmlPullParser, attrName: String): Boolean =
    parser.getAttributeValue(
        "http://schemas.android.com/apk/res/android",
        attrName
    ) != null

/** `theme?.obtainStyledAttributes(...) ?: resources.obtainAttributes(...)`. */
fun obtainAttributes(
    res: Resources,
    theme: Resources.Theme?,
    set: AttributeSet,
    attrs: IntArray
): TypedArray = theme?.obtainStyledAttributes(set, attrs, 0, 0)
    ?: res.obtainAttributes(set, attrs)

fun setTooltip(view: View, tooltipText: CharSequence?) {
    // View.setTooltipText exists from API 26 (O). Older releases use l.p2_2's static fields and
    // constructor.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        view.tooltipText = tooltipText
    } else {
        val currentHost = l.p2_2.l_3
        // When the held l.p2_2.l_3 belongs to this view, b(null) is called before either branch
        // below.
        if (currentHost != null && currentHost.b === view) {
            l.p2_2.b(null)
        }

        // TextUtils.isEmpty is true for null or empty text. In that case, l.p2_2.m gets a() when
        // it belongs to this view, and the long-click and hover listeners are removed with
        // long-click turned off.
        if (TextUtils.isEmpty(tooltipText)) {
            val currentPopup = l.p2_2.m
            if (currentPopup != null && currentPopup.b === view) {
                currentPopup.a()
            }
            view.setOnLongClickListener(null)
            view.isLongClickable = false
            view.setOnHoverListener(null)
        } else {
            // Non-empty text constructs l.p2_2 for the view, and the instance is not kept here.
            l.p2_2(view, tooltipText)
        }
    }
}
}
