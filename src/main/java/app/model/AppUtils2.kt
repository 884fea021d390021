/*
 * Groups unrelated helpers in a companion object, with filterItems left to subclasses. They track
 * events, start a periodic playback progress job, explain why a View is hidden, copy a JSONArray
 * and compute RecyclerView scrollbar extent, offset and range. Others load the WebView support
 * factory by reflection, read a package's version name, check whether tracing is on and read a
 * SQLite file's header version. The only state kept between calls is the reflected tracing method
 * and tag.
 */
package app.model

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.ads.ApplicationInitializer
import app.ads.AppServices
import app.ads.EventTracker
import app.ads.LogTags
import app.ads.LogUtils2
import app.ads.PlaybackTracker
import app.ads.TrackerComponent
import app.ads.TrackingSink
import app.ads.VideoTimeReporter
import app.ads.VideoTracker
import com.facebook.appevents.k_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray

abstract class AppUtils2 {

    abstract fun filterItems(items: List<*>, symbol: String): List<*>

    companion object {

        // This stays null until isTracingEnabled resolves Trace.isTagEnabled(long) by reflection;
        // once it is set, Trace.isEnabled is no longer tried.
        var isTagEnabledMethod: Method? = null

        fun trackEvent(sink: TrackingSink, id: String? = null, isAd: Boolean = false) {
            // The middle argument is always 0.
            sink.track(id, 0, isAd)
        }

        fun startProgressUpdate2(progressSource: PlaybackTracker) {
        // Throws ClassCastException for any PlaybackTracker that is not a VideoTracker.
        val videoSession = progressSource as VideoTracker
        LogUtils2.logDebug(LogTags.progressTag, "startProgressUpdate()")
        // A non-null job means a reporter is already launched, so repeated calls start no second
        // coroutine; VideoTimeReporter runs as the coroutine body on the session's dispatcher.
        if (videoSession.job == null) {
            videoSession.job = CoroutineScope(videoSession.coroutineDispatcher).launch(
                block = VideoTimeReporter(500L, videoSession)
            )
        }
    }

        var traceTagApp: Long = 0

        // Resolved through ApplicationInitializer.appHolder on every read; the cast throws if the
        // services are not AppServices.
        val appContext: Context
        get() = (ApplicationInitializer.appHolder.getAppServices() as AppServices).context.applicationContext

        val settings: EventTracker
        get() = (ApplicationInitializer.appHolder.getTrackerProvider() as TrackerComponent).eventTracker()

        /**
         * Returns why the view is not visible, or null when it is attached, visible and not transparent.
         */
        fun getViewNotVisibleReason(view: View): String? {
            // Checks run in order and the first failure wins, so a detached view that is also GONE
            // reports notAttached; only an alpha of exactly 0 counts as transparent.
            if (!view.isAttachedToWindow) {
                return "notAttached"
            }
            val visibility = view.visibility
            if (visibility == View.GONE) {
                return "viewGone"
            }
            if (visibility == View.INVISIBLE) {
                return "viewInvisible"
            }
            if (visibility != View.VISIBLE) {
                return "viewNotVisible"
            }
            if (view.alpha == 0.0f) {
                return "viewAlphaZero"
            }
            return null
        }

        fun jsonArrayToList(json: JSONArray): ArrayList<Any> {
            // Each value from k_2.O(0, json.length()) is passed to json.get, and the results are
            // appended in that order to a new ArrayList.
            return k_2.O(0, json.length()).mapTo(ArrayList()) { json.get(it) }
        }

        // Without smooth scrolling the extent counts items, so children at positions 3 and 7 give
        // 5. With it, the pixel span between the children's decorated edges is capped at the total
        // space, so a 1200 px span in 1000 px of space gives 1000.
        fun computeScrollExtent(state: RecyclerView.State, orientation: OrientationHelper, startChild: View?, endChild: View?, layoutManager: RecyclerView.LayoutManager, smoothScrollbarEnabled: Boolean): Int {
            if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
                return 0
            }
            if (!smoothScrollbarEnabled) {
                return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            }
            val extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
            return Math.min(orientation.getTotalSpace(), extent)
        }

        fun computeScrollOffset(state: RecyclerView.State, orientation: OrientationHelper, startChild: View?, endChild: View?, layoutManager: RecyclerView.LayoutManager, smoothScrollbarEnabled: Boolean, reverseLayout: Boolean): Int {
            if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
                return 0
            }
            val minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
            val maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
            // Counts the items ahead of the visible run: the lowest position, or in reverse layout
            // the items after the highest. For example, 50 items with children at 10 to 14 give 50
            // - 14 - 1 = 35.
            val itemsBefore = if (reverseLayout) Math.max(0, state.getItemCount() - maxPosition - 1) else Math.max(0, minPosition)
            if (!smoothScrollbarEnabled) {
                return itemsBefore
            }
            // Smooth mode scales itemsBefore by the average child size and adds how far the start
            // child sits above the start padding. For example, 500 px over 5 items is 100 each, 10
            // items before give 1000, and a start child at -30 with padding 0 makes 1030.
            val laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
            val itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            val avgSizePerRow = laidOutArea.toFloat() / itemRange.toFloat()
            return Math.round(itemsBefore.toFloat() * avgSizePerRow + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)).toFloat())
        }

        // All three scroll helpers count items when smooth scrolling is off and pixels when it is
        // on, so callers must pass the same flag to each. In smooth mode a 100 px average over 50
        // items gives 5000.
        fun computeScrollRange(state: RecyclerView.State, orientation: OrientationHelper, startChild: View?, endChild: View?, layoutManager: RecyclerView.LayoutManager, smoothScrollbarEnabled: Boolean): Int {
            if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
                return 0
            }
            if (!smoothScrollbarEnabled) {
                return state.getItemCount()
            }
            val laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
            val itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            val avgSizePerRow = laidOutArea.toFloat() / itemRange.toFloat()
            return (avgSizePerRow * state.getItemCount().toFloat()).toInt()
        }

        @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun loadWebViewProviderFactory(): InvocationHandler {
            // SupportLibReflectionUtil is loaded through the WebView provider's class loader, not
            // the app's. Before API 28 that loader comes from the hidden static
            // WebView.getFactory, and reflection failures there are rethrown as RuntimeException.
            val classLoader: ClassLoader = if (Build.VERSION.SDK_INT >= 28) {
                WebView.getWebViewClassLoader()
            } else {
                try {
                    val getFactory = WebView::class.java.getDeclaredMethod("getFactory")
                    getFactory.setAccessible(true)
                    val providerFactory = getFactory.invoke(null)
                    providerFactory.javaClass.classLoader
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }

            // Passing false loads the class without running its static initializers.
            val supportLibReflectionUtil = Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader)
            val create = supportLibReflectionUtil.getDeclaredMethod("createWebViewProviderFactory")
            return create.invoke(null) as InvocationHandler
        }

        // Returns an empty string when the lookup throws or versionName is null; failures are
        // logged, not thrown.
        fun getVersionName(packageManager: PackageManager, packageName: String): String {
            var versionName = ""
            try {
                val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
                } else {
                    packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
                }
                versionName = packageInfo.versionName ?: ""
            } catch (e: Exception) {
                LogUtils2.logError("Request Body", "Exception raised getting package manager object", e)
            }
            return versionName
        }

        fun isTracingEnabled(): Boolean {
            // Trace.isEnabled is tried only while no method is cached; if it is missing, the error
            // is swallowed and reflection runs instead.
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
                // Trace.isEnabled() is unavailable; fall back to reflection below.
            } catch (e: NoClassDefFoundError) {
            }
            var result = false
            try {
                // The field and method are looked up once and cached in the companion.
                if (isTagEnabledMethod == null) {
                    val traceTagAppField = Trace::class.java.getField("TRACE_TAG_APP")
                    traceTagApp = traceTagAppField.getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                result = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception from inside isTagEnabled reaches the caller as its own
                // RuntimeException or wrapped in one; other reflection failures are logged and the
                // result stays false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else {
                        throw RuntimeException(cause)
                    }
                } else {
                    Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                }
            }

            return result
        }

        /**
         * Returns the schema version present in an on-disk database file, by opening it
         * and reading the version at offset 60 of the file header.
         * @param databaseFile File object for the SQLite database file,
         * @return the current schema version of the database file.
         * @throws IOException if the database file cannot be read
         */
        @Throws(IOException::class)
        fun readDatabaseVersion(databaseFile: File): Int {
            // Read the database version straight from the file header.
            var channel: FileChannel? = null
            try {
                val data = ByteBuffer.allocate(4)
                channel = FileInputStream(databaseFile).getChannel()
                // Takes a shared lock on just the four version bytes, which is released when the
                // channel closes in finally.
                channel.tryLock(60, 4, true)
                channel.position(60)
                // A file shorter than 64 bytes gives a short read and raises IOException rather
                // than returning a partial value.
                if (channel.read(data) != 4) {
                    throw IOException("Bad database header, unable to read 4 bytes at offset 60")
                }
                // The read advanced the position to 4, so rewinding lets getInt read all four
                // bytes in ByteBuffer's default big-endian order, which is how SQLite stores
                // header integers.
                data.rewind()
                return data.getInt()
            } finally {
                channel?.close()
            }
        }
    }
}
