/*
 * Top-level helpers for views, key dispatch, bundles, XML parsing and byte parsing.
 * dispatchKeyEvent routes a key event through the hosting activity or dialog the way their own
 * dispatch would, using two reflective lookups that are cached in the four top-level variables so
 * each lookup is tried at most once. The remaining helpers are independent: unit conversion,
 * Bundleable list conversion, XML event checks, tint-mode mapping, timestamp and index parsing
 * from ParsableBytes, shadow elevation for ShadowDrawable backgrounds, and ASCII case conversion
 * that allocates nothing when the string needs no change.
 */
package app.view

import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import android.view.Window
import androidx.core.view.ViewCompat
import app.auth.AuthSupport
import app.callback3.CallbackDispatcher
import app.input.FontLoader
import app.shadow.ShadowConfig
import app.util.ParsableBytes
import app.widget.DefaultAuthSupport
import app.widget.EllipsisListener
import app.widget.ShadowDrawable
import com.google.android.exoplayer2.Bundleable
import com.google.common.collect.ImmutableList
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Set after the first lookup of onMenuKeyEvent, whether or not it succeeded, so a failed lookup is
 * not repeated.
 */
var isMenuKeyMethodResolved = false

/**
 * Cached result of that lookup; null when the action bar class has no such public method.
 */
var menuKeyEventMethod: Method? = null

/**
 * Same one-time guard for the mOnKeyListener field lookup.
 */
var isOnKeyListenerResolved = false

/**
 * Accessible Dialog field, or null when it was not found.
 */
var onKeyListenerField: Field? = null

/**
 * Returns a new instance on each call; any value other than 1, including negatives, yields
 * EllipsisListener.
 */
fun createFactory(i: Int): AuthSupport = when (i) {
    0 -> EllipsisListener()
    1 -> DefaultAuthSupport()
    else -> EllipsisListener()
}

/**
 * Returns true when some handler consumed the event. Handlers are tried in order and the first
 * that returns true ends the search.
 */
fun dispatchKeyEvent(
    keyEventDispatcher: FontLoader?,
    decorView: View?,
    window: Window.Callback?,
    event: KeyEvent
): Boolean {
    if (keyEventDispatcher == null)
        return false

    // From SDK 28 the whole chain is skipped and only the dispatcher's own superDispatchKeyEvent
    // decides.
    if (Build.VERSION.SDK_INT >= 28) {
        // SDK 28+.
        return keyEventDispatcher.superDispatchKeyEvent(event)
    }

    if (window is Activity) {
        val activity: Activity = window

        // Called before any handler runs, so every key event counts as user interaction even if
        // nothing consumes it.
        activity.onUserInteraction()

        val theWindow: Window = activity.window

        if (theWindow.hasFeature(Window.FEATURE_ACTION_BAR)) {
            val actionBar: ActionBar? = activity.actionBar
            if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                // Reflectively access `ActionBar.onMenuKeyEvent()`.
                run {
                    if (!isMenuKeyMethodResolved) {
                        try {
                            menuKeyEventMethod =
                                actionBar.javaClass
                                    .getMethod("onMenuKeyEvent", KeyEvent::class.java)
                        } catch (ignored: NoSuchMethodException) {
                        }
                        isMenuKeyMethodResolved = true
                    }

                    val m = menuKeyEventMethod

                    if (m != null) {
                        try {
                            val result = m
                                .invoke(actionBar, event)

                            // A false or null result lets the event fall through to the window.
                            if (result != null && result as Boolean)
                                return true
                        } catch (ignored: IllegalAccessException) {
                        } catch (ignored: InvocationTargetException) {
                        }
                    }
                }
            }
        }

        // Attempt to delegate to `Window.superDispatchKeyEvent()`.
        if (theWindow.superDispatchKeyEvent(event)) {
            return true
        }

        val view: View = theWindow.decorView

        // Runs only after the window declined the event, giving unhandled-key listeners a chance
        // before the activity's own key callbacks.
        if (ViewCompat.dispatchUnhandledKeyEventBeforeCallback(view, event))
            return true

        val state: KeyEvent.DispatcherState? = view.keyDispatcherState
        // The activity is both the callback and the target, so its onKeyDown/onKeyUp run with the
        // decor view's dispatcher state for long-press tracking.
        return event.dispatch(activity, state, activity)
    } else if (window is Dialog) {
        val dialog: Dialog = window

        // Always attempt to delegate to the `DialogInterface.OnKeyListener`.
        run {
            // Unlike the menu-key path, this runs for every key code.
            if (!isOnKeyListenerResolved) {
                try {
                    onKeyListenerField =
                        Dialog::class.java
                            .getDeclaredField("mOnKeyListener")
                            .also { it.isAccessible = true }
                } catch (ignored: NoSuchFieldException) {
                }
                isOnKeyListenerResolved = true
            }

            val f = onKeyListenerField

            var keyListener: DialogInterface.OnKeyListener? = null

            try {
                // When the field was not found, f is null and the safe call leaves keyListener
                // null.
                keyListener = f?.get(dialog) as DialogInterface.OnKeyListener?
            } catch (ignored: IllegalAccessException) {
            }

            // Attempt to delegate to the key listener.
            if (keyListener != null && keyListener.onKey(dialog, event.keyCode, event)) {
                return true
            }
        }

        // Throws if the dialog has no window.
        val dialogWindow: Window = dialog.window!!

        // Attempt to delegate to `Window.superDispatchKeyEvent()`.
        if (dialogWindow.superDispatchKeyEvent(event)) {
            return true
        }

        val view: View = dialogWindow.decorView

        if (ViewCompat.dispatchUnhandledKeyEventBeforeCallback(view, event))
            return true

        val state: KeyEvent.DispatcherState? = view.keyDispatcherState
        // Dialog counterpart of the activity fallback above.
        return event.dispatch(dialog, state, dialog)
    }

    // Attempt to delegate to `ViewCompat.dispatchUnhandledKeyEventBeforeCallback()`.
    if (decorView != null && ViewCompat.dispatchUnhandledKeyEventBeforeCallback(
            decorView,
            event
        )
    ) {
        return true
    }
    // Reached when window is neither an Activity nor a Dialog, or is null.
    if (keyEventDispatcher.superDispatchKeyEvent(event)) {
        return true
    }

    return false
}

/**
 * Converts dp to px
 *
 * @param dp      value in dp
 * @param context Context
 * @return value in px
 */
fun dpToPx(dp: Int, context: Context): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        context.resources.displayMetrics
    )

/**
 * Identity first, so two nulls give true; otherwise equals decides, e.g. a null and "x" give
 * false.
 */
fun objectsEqual(a: Any?, b: Any?): Boolean = a === b || (a != null && a == b)

fun fromBundleList(
    creator: Bundleable.Creator<*>,
    list: ArrayList<Bundle>
): ImmutableList<Any> {
    // Guava builders reject null elements, so creator.fromBundle must not return null.
    val builder = ImmutableList.builder<Any>()

    for (i in 0 until list.size)
        builder.add(creator.fromBundle(list[i]))

    return builder.build()
}

/**
 * Case-sensitive linear scan returning the value of the first match, or null when no attribute has
 * that name.
 */
fun findAttributeValue(parser: XmlPullParser, name: String): String? {
    var attrIndex = 0
    val attrCount = parser.attributeCount
    while (attrIndex < attrCount) {
        if (parser.getAttributeName(attrIndex) == name) {
            return parser.getAttributeValue(attrIndex)
        }
        attrIndex++
    }
    return null
}

@Throws(XmlPullParserException::class)
fun isEndTag(parser: XmlPullParser, name: String): Boolean =
    parser.eventType == XmlPullParser.END_TAG && parser.name == name

@Throws(XmlPullParserException::class)
fun isStartTag(parser: XmlPullParser, name: String): Boolean =
    parser.eventType == XmlPullParser.START_TAG && parser.name == name

/**
 * Codes not listed, e.g. 7, return defaultMode unchanged, which may itself be null.
 */
fun getPorterDuffMode(tintMode: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
    when (tintMode) {
        3 -> return PorterDuff.Mode.SRC_OVER
        5 -> return PorterDuff.Mode.SRC_IN
        9 -> return PorterDuff.Mode.SRC_ATOP
        14 -> return PorterDuff.Mode.MULTIPLY
        15 -> return PorterDuff.Mode.SCREEN
        16 -> return PorterDuff.Mode.ADD
    }
    return defaultMode
}

/**
 * Exact, case-sensitive match: "get" returns true.
 */
fun hasRequestBody(method: String): Boolean =
    method != "GET" && method != "HEAD"

/**
 * One above Long.MIN_VALUE; returned whenever no timestamp can be read.
 */
private const val TIMESTAMP_UNSET = -9223372036854775807L

fun parseTimestamp(offset: Int, pid: Int, buffer: ParsableBytes): Long {
    var timestamp: Long
    buffer.setPosition(offset)
    // Five bytes cover the 4-byte header plus the adaptation length byte read below.
    if (buffer.bytesLeft() < 5) {
        return TIMESTAMP_UNSET
    }
    val packetHeader = buffer.readInt()
    // A header with bit 0x800000 set is rejected.
    if ((packetHeader and 0x800000) != 0) {
        return TIMESTAMP_UNSET
    }
    // Bits 8 to 20 of the header hold the 13-bit PID compared against the caller's pid.
    if ((packetHeader and 0x1FFF00) shr 8 != pid) {
        // The PID does not match.
        return TIMESTAMP_UNSET
    }
    // Requires an adaptation field of at least 7 bytes with flag 0x10 set.
    if ((packetHeader and 0x20) != 0 &&
        buffer.readUnsignedByte() >= 7 &&
        buffer.bytesLeft() >= 7 &&
        (buffer.readUnsignedByte() and 0x10) == 0x10
    ) {
        val timestampBytes = ByteArray(6)
        buffer.readBytes(timestampBytes, 0, 6)

        // Builds a 33-bit value from the first four bytes and the top bit of the fifth; the sixth
        // byte is read but unused. Example: bytes 00 00 00 01 80 give (1 shl 1) or 1 = 3.
        timestamp = ((timestampBytes[0].toLong() and 0xFF) shl 25) or
                ((timestampBytes[1].toLong() and 0xFF) shl 17) or
                ((timestampBytes[2].toLong() and 0xFF) shl 9) or
                ((timestampBytes[3].toLong() and 0xFF) shl 1) or
                ((timestampBytes[4].toLong() and 0xFF) shr 7)

        return timestamp
    }
    return TIMESTAMP_UNSET
}

/** Parses an index of 18-byte entries; a first value of -1 ends it early.  */
fun parseIndex(input: ParsableBytes): CallbackDispatcher {
    // One leading byte is ignored; the unsigned short after it is the index length in bytes.
    input.skipBytes(1)
    val referenceCount = input.readUnsignedShort()
    val referenceIndexEnd = input.position.toLong() + referenceCount
    // Each entry takes 18 bytes: two longs plus two skipped bytes. Example: 40 bytes give 2
    // entries, and the 4 spare bytes are skipped at the end.
    val entryCount = referenceCount / 18
    var chunkOffsets = LongArray(entryCount)
    var chunkSizes = LongArray(entryCount)
    for (chunkIndex in 0 until entryCount) {
        val firstValue = input.readLong()
        // The terminator consumes only its 8 bytes; the arrays are cut to the entries read so far.
        if (firstValue == -1L) {
            chunkOffsets = chunkOffsets.copyOf(chunkIndex)
            chunkSizes = chunkSizes.copyOf(chunkIndex)
            break
        }
        chunkOffsets[chunkIndex] = firstValue
        chunkSizes[chunkIndex] = input.readLong()
        input.skipBytes(2)
    }
    // Moves past any remainder, whether from an early terminator or a length that is not a
    // multiple of 18.
    input.skipBytes((referenceIndexEnd - input.position).toInt())

    return CallbackDispatcher(chunkOffsets, chunkSizes, 3)
}

/** Sets elevation to the Drawable when it is [ShadowDrawable].  */
fun setDrawableElevation(view: View, elevation: Float) {
    val background = view.background
    // Null or other backgrounds are left untouched.
    if (background is ShadowDrawable) {
        background.setElevation(elevation)
    }
}

/** Updates the shadow elevation of the view's [ShadowDrawable] background.  */
fun updateElevation(view: View) {
    val background = view.background
    if (background is ShadowDrawable) {
        updateShadowElevation(view, background)
    }
}

/** Sets the drawable's shadow elevation to the sum of the elevations of the view's ancestors.  */
fun updateShadowElevation(view: View, h: ShadowDrawable) {
    val config: ShadowConfig? = h.state.shadowConfig
    // A missing or disabled config leaves the stored elevation unchanged.
    if (config == null || !config.enabled) {
        return
    }

    // Calculate elevation by using view hierarchy.
    var elevation = 0f

    var currentView: ViewParent? = view.parent
    // The view's own elevation is excluded; the walk stops at the first parent that is not a View.
    // Example: parent 4 and grandparent 2 give 6.
    while (currentView is View) {
        elevation += ViewCompat.getElevation(currentView)
        currentView = currentView.parent
    }

    // updateShadow runs only when the sum changed, so repeated calls on an unchanged hierarchy do
    // nothing.
    if (h.state.elevation != elevation) {
        h.state.elevation = elevation
        h.updateShadow()
    }
}

/**
 * Convert a collection of [Bundleable] instances to a list of [Bundle]
 * instances.
 */
fun toBundleList(bundles: Collection<Bundleable>): ArrayList<Bundle> {
    // Presized to the collection; order follows the collection's iteration.
    val list = ArrayList<Bundle>(bundles.size)

    for (bundle in bundles)
        list.add(bundle.toBundle())

    return list
}

/**
 * Converts the ASCII upper case letters in this `String` to lower case.
 * If there are none, returns the same string, without performing any allocations.
 */
fun toAsciiLowerCase(str: String): String {
    val length = str.length
    var firstUppercase: Int
    var i = 0

    // Finds the first 'A'..'Z'; if there is none, the same instance is returned without copying.
    while (true) {
        if (i >= length) return str

        val c = str[i]
        if (c >= 'A' && c <= 'Z') {
            firstUppercase = i
            break
        }

        i++
    }

    val chars = str.toCharArray()
    for (index in firstUppercase until length) {
        val element = chars[index]
        if (element >= 'A' && element <= 'Z') {
            // Flipping bit 0x20 maps 'A' (65) to 'a' (97); letters outside ASCII stay unchanged.
            // Example: "abC" becomes "abc".
            chars[index] = (element.code xor 0x20).toChar()
        }
    }

    return String(chars)
}

/**
 * Converts the ASCII lower case letters in this `String` to upper case.
 * If there are none, returns the same string, without performing any allocations.
 */
fun toAsciiUpperCase(str: String): String {
    val length = str.length
    var firstLowercase: Int
    var i = 0

    // Finds the first 'a'..'z'; if there is none, the same instance is returned without copying.
    while (true) {
        if (i >= length) return str

        val c = str[i]
        if (c >= 'a' && c <= 'z') {
            firstLowercase = i
            break
        }

        i++
    }

    val chars = str.toCharArray()
    for (index in firstLowercase until length) {
        val element = chars[index]
        if (element >= 'a' && element <= 'z') {
            // Flipping bit 0x20 maps 'a' (97) to 'A' (65). Example: "AbC" becomes "ABC".
            chars[index] = (element.code xor 0x20).toChar()
        }
    }

    return String(chars)
}
