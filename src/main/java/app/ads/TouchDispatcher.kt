/*
 * Routes touch events from several unrelated views to one of five behaviours chosen by kind,
 * casting target to the type that behaviour needs. Kind 0 feeds a gesture detector, 1 opens the
 * notification settings screen, 2 tints a pressed image, and 3 tracks presses on clickable text
 * spans. Any other value delegates to the ad widget. The return value tells the platform whether
 * the event was consumed, and each branch decides that in its own way.
 */
package app.ads

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privilin.cloud.mobile.sdk.ui.activity.NotificationPermissionActivity
import com.privilin.cloud.mobile.sdk.util.LogsAux
import com.twitter.sdk.android.tweetui.BaseTweetView
import com.twitter.sdk.android.tweetui.R
import com.vungle.ads.internal.ui.view.MRAIDAdWidget
import links.LinkTouchHelper
import app.push.FeatureFlags
import textspans.PressableLinkSpan

/**
 * Touch listener shared by several views; [kind] selects which behaviour applies to [target].
 */
class TouchDispatcher(val target: Any?, val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // This is a nullable cast: a null target skips the detector but still returns the
                // result below.
                val holder = target as GestureHolder?
                if (holder != null) {
                    holder.detector.onTouchEvent(event)
                }
                // Only moves are reported as consumed, so down and up still reach the view's own
                // handling, such as clicks.
                return event.action == MotionEvent.ACTION_MOVE
            }
            1 -> {
                // Acts on the first touch of a gesture only. Later events are swallowed, so the
                // screen opens once per gesture.
                if (event.action != MotionEvent.ACTION_DOWN) return true
                val context = target as NotificationPermissionActivity
                val packageNameProvider = FeatureFlags.getInstance()
                val intent = Intent()

                try {
                    // From API 26 the settings screen can show either the whole app or a single
                    // channel, chosen by the flag's isAppLevel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (packageNameProvider.isAppLevel) {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        } else {
                            intent.action = "android.settings.CHANNEL_NOTIFICATION_SETTINGS"
                            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                            intent.putExtra("android.provider.extra.CHANNEL_ID", packageNameProvider.channelId)
                        }
                    } else {
                        // Older releases read the package and uid extras, and the newer package
                        // extra is added as well.
                        intent.putExtra("app_package", context.packageName)
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        intent.putExtra("app_uid", context.applicationInfo.uid)
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    }

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    LogsAux.d("NotificationHelper", "toNotifySetting has exception $e")
                    // Falls back to the app details screen, reusing the same intent
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    // The package-scheme URI selects which app's details page opens.
                    val uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    context.startActivity(intent)
                }
                return true
            }
            2 -> {
                // Kinds 2 and 3 also cast view, so they must be attached to an ImageView and a
                // TextView respectively.
                val tweetView = target as BaseTweetView

                val imageView = view as ImageView
                val action = event.action

                if (action == MotionEvent.ACTION_DOWN) {
                    // On down the image is dimmed with a translucent black colour drawn over the
                    // drawable's pixels (SRC_ATOP).
                    val fadedColor = tweetView.resources.getColor(R.color.tw__black_opacity_10)
                    imageView.drawable.setColorFilter(fadedColor, PorterDuff.Mode.SRC_ATOP)
                    imageView.invalidate()
                } else {
                    if (action == MotionEvent.ACTION_UP) {
                        // The click is raised here because this branch consumes every event, so
                        // the view's own click detection never sees the up.
                        view.performClick()
                    }
                    // Cancel clears the tint without clicking, and moves leave it in place.
                    if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                        imageView.drawable.clearColorFilter()
                        imageView.invalidate()
                    }
                }
                return true
            }
            3 -> {
                val touchHelper = target as LinkTouchHelper
                val textView = view as TextView
                val layout = textView.layout
                if (layout != null) {
                    // The layout and offsets are written to the helper on every event, and the
                    // steps below read them from there.
                    touchHelper.layout = layout
                    val paddingLeft = textView.totalPaddingLeft
                    val scrollX = textView.scrollX
                    // Offsets turn view coordinates into layout coordinates. With totalPaddingLeft
                    // 16 and scrollX 0, a touch at x 50 maps to layout x 34.
                    touchHelper.offsetX = paddingLeft + scrollX

                    val paddingTop = textView.totalPaddingTop
                    val scrollY = textView.scrollY
                    touchHelper.offsetY = paddingTop + scrollY

                    val buffer = touchHelper.layout.text
                    // Text without spans cannot hold links, so the event falls through and returns
                    // false.
                    val spanned = buffer as? Spanned
                    if (spanned != null) {
                        // Masking drops the pointer index bits, so multi-touch downs and ups
                        // compare equal to the plain actions.
                        val command = event.action and MotionEvent.ACTION_MASK
                        val touchedX = (event.x - touchHelper.offsetX).toInt()
                        val touchedY = (event.y - touchHelper.offsetY).toInt()

                        // The point must lie inside the layout, and then within the line's drawn
                        // extent. This way a tap in the blank tail of a short line does not hit
                        // its last character.
                        if (touchedX >= 0 && touchedX < touchHelper.layout.width && touchedY >= 0 && touchedY < touchHelper.layout.height) {
                            val line = touchHelper.layout.getLineForVertical(touchedY)
                            if (touchedX >= touchHelper.layout.getLineLeft(line) && touchedX <= touchHelper.layout.getLineRight(line)) {
                                if (command == MotionEvent.ACTION_DOWN) {
                                    val offset = touchHelper.layout.getOffsetForHorizontal(line, touchedX.toFloat())
                                    // Finds the spans covering the character under the finger.
                                    // When several overlap, only the first one returned is used,
                                    // and it must be a PressableLinkSpan.
                                    val spans = spanned.getSpans(offset, offset, ClickableSpan::class.java)
                                    if (spans.isNotEmpty()) {
                                        val selectedSpan = spans[0]
                                        (selectedSpan as PressableLinkSpan).pressed = true
                                        touchHelper.pressedSpan = selectedSpan
                                        // Returning true keeps this listener receiving the
                                        // gesture, so the matching up can be handled.
                                        touchHelper.refresh()
                                        return true
                                    }
                                } else if (command == MotionEvent.ACTION_UP) {
                                    // The click goes to the span stored on down, even if the
                                    // finger lifted over another span on a line.
                                    val pressedSpan = touchHelper.pressedSpan
                                    if (pressedSpan != null) {
                                        (pressedSpan as PressableLinkSpan).onClick(touchHelper.view)
                                        touchHelper.reset()
                                        return true
                                    }
                                }
                            } else {
                                // Any action off a line's text resets the helper, not only ups.
                                touchHelper.reset()
                            }
                        } else {
                            touchHelper.reset()
                        }
                    }
                }
                // False lets the TextView handle any event no span claimed, including moves and
                // ups with no pressed span.
                return false
            }
            else -> {
                // Any kind other than 0 to 3 lands here, so target must be an MRAIDAdWidget, and
                // its result is returned unchanged.
                return MRAIDAdWidget.a(target as MRAIDAdWidget, view, event)
            }
        }
    }
}
