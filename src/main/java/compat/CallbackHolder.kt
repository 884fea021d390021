/*
 * A multipurpose adapter that holds one target object and an integer tag, and serves many
 * unrelated callback and loader interfaces by casting the target to whatever each method needs.
 * Which methods work depends on the target passed in: a HashMap for the app event statistics
 * methods, an InputStream for the byte readers, Resources for the model loader factory, a
 * MessageListener for web messages, an EngagementSignalsRemote for scroll and session callbacks,
 * and a view model or activity for onFailure. Calling a method whose cast does not fit the target
 * throws ClassCastException. In the shown code, only onFailure reads the tag.
 */
package compat

import aidl.EngagementSignalsRemote
import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.util.Log
import android.webkit.WebView
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.facebook.appevents.d_2
import com.facebook.appevents.e0_2
import com.facebook.appevents.o_2
import com.bumptech.glide.load.model.ByteArrayLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.firebase.ui.auth.FirebaseUiException
import com.firebase.ui.auth.IdpResponse
import com.firebase.ui.auth.KickoffActivity
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.tasks.OnFailureListener
import customtabs.EngagementSignalsCallback
import header.ByteReader
import header.EndOfStreamException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.Executors
import messaging.MessageListener
import messaging.WebMessage
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import data.Resource
import data.Resource.State
import screens.InputScreen
import scroll.ScrollCallback
import text.TextViewHelper
import util.BoundedQueue
import webcompat.Features
import webcompat.ReplyProxy
import webcompat.ReplyProxyFactory
import viewmodel.ResultViewModel

class CallbackHolder : EngagementSignalsCallback, ScrollCallback, WebMessageListenerBoundaryInterface,
    ByteArrayLoader.Converter<ByteBuffer>, ModelLoaderFactory<Int, ParcelFileDescriptor>, ByteReader, OnFailureListener,
    Observer<Any?> {
    
    /**
     * Set once per instance; every method reinterprets it with its own cast rather than a checked
     * type.
     */
    @JvmField
    val target: Any
    /**
     * Chosen by each constructor; onFailure switches on it to decide how to report an error.
     */
    @JvmField
    var type: Int
    
    companion object {
        @JvmField
        var instance: CallbackHolder? = null
    }
    
    constructor(target: Any, type: Int) {
        this.target = target
        this.type = type
    }
    
    /**
     * Tag 6 matches none of the explicit onFailure cases, so failures go to the else branch, which
     * reads the target's f field.
     */
    constructor(c: android.support.v4.media.session.i_2) : this(c, 6)
    
    /**
     * The tag picks the target: 13 gives the result of c_2.g on the main looper, 2 an empty
     * ArrayDeque, 20 the empty HashMap used by the statistics methods, and any other value a
     * cached thread pool; the same number is kept as type.
     */
    constructor(i: Int) : this(
        when (i) {
            13 -> com.bumptech.glide.c_2.g(Looper.getMainLooper())
            2 -> ArrayDeque<Any>()
            20 -> HashMap<d_2, e0_2>()
            else -> Executors.newCachedThreadPool()
        }, i
    ) {}
    
    /**
     * The extra Int is ignored and the call goes to the one-argument AudioAttributes constructor.
     */
    constructor(config: com.google.android.exoplayer2.audio.AudioAttributes, i: Int) : this(config)
    
    /**
     * Converts the player's audio attributes into a platform AudioAttributes with tag 27, copying
     * content type, flags and usage unconditionally.
     */
    constructor(config: com.google.android.exoplayer2.audio.AudioAttributes) : this(
        AudioAttributes.Builder()
            .setContentType(config.contentType)
            .setFlags(config.flags)
            .setUsage(config.usage)
            .apply {
                val sdkInt = Util.SDK_INT
                // Capture policy needs API 29 and spatialization behavior needs API 32, so on API
                // 30, for example, only the capture policy is copied.
                if (sdkInt >= 29) {
                    this.setAllowedCapturePolicy(config.allowedCapturePolicy)
                }
                if (sdkInt >= 32) {
                    this.setSpatializationBehavior(config.spatializationBehavior)
                }
            }
            .build(),
        27
    )
    
    /**
     * The target is a notification builder on the application context rather than the given
     * context, with tag 29.
     */
    constructor(context: Context) : this(NotificationCompat.Builder(context.applicationContext, "chartboost"), 29)
    
    /**
     * A null view throws NullPointerException at once; otherwise it is wrapped in TextViewHelper
     * with tag 9.
     */
    constructor(view: TextView?) : this(
        TextViewHelper(view ?: throw NullPointerException("textView cannot be null")),
        9
    )
    
    /**
     * Uses the HashMap target. For a missing key, it tries to build statistics from the
     * identifiers and device key of the application context. If the identifiers are null, it
     * returns null and stores nothing. Any found or built value is written back under the key, so
     * later calls reuse it.
     */
    @Synchronized
    fun getOrCreateStatistics(some: d_2): e0_2? {
        val map = target as HashMap<d_2, e0_2>
        var existingStatistics = map[some]
        if (existingStatistics == null) {
            val applicationContext = com.facebook.b0_2.a()
            val appEvents = BoundedQueue.identifiers(applicationContext)
            if (appEvents != null) {
                val shared = o_2.b
                val deviceKey = BoundedQueue.deviceKey(applicationContext)
                existingStatistics = e0_2(appEvents, deviceKey)
            }
        }
        
        if (existingStatistics == null) {
            return null
        }
        
        map[some] = existingStatistics
        return existingStatistics
    }
    
    /**
     * Returns the map's key set view, which reflects later changes to the map.
     */
    @Synchronized
    fun getKeys(): Set<d_2> {
        return (target as HashMap<d_2, e0_2>).keys
    }
    
    /**
     * Sums c() over every stored statistics object; an empty map gives 0.
     */
    @Synchronized
    fun getEventCount(): Int {
        return (target as HashMap<d_2, e0_2>).values.sumOf { it.c() }
    }
    
    @Synchronized
    fun getStatistics(accessTokenAppIdPair: d_2): e0_2? {
        return (target as HashMap<d_2, e0_2>)[accessTokenAppIdPair]
    }
    
    /**
     * For each key in the batch, this gets or creates its statistics and passes every event to a.
     * Keys whose statistics cannot be created are skipped with all their events. The nested call
     * re-enters the same lock on this object.
     */
    @Synchronized
    fun sendEvents(events: com.facebook.appevents.d0_2) {
        for (access_token in events.entrySet()) {
            val statistics = getOrCreateStatistics(access_token.key)
            if (statistics != null) {
                for (event in access_token.value) {
                    statistics.a(event)
                }
            }
        }
    }
    
    /**
     * Only a FAILURE state acts, clearing the input field of the InputScreen target; other states
     * are ignored.
     */
    override fun onChanged(obj: Any?) {
        val callbackResult = obj as Resource<*>
        if (callbackResult.state == State.FAILURE) {
            val textView = target as InputScreen
            textView.inputView.setText("")
        }
    }
    
    override fun onScrollChange(nestedScrollView: NestedScrollView) {
        // No operation needed
    }
    
    /**
     * ByteBuffer.wrap shares the array instead of copying it, so later writes to the array show in
     * the buffer.
     */
    override fun convert(bytes: ByteArray): ByteBuffer {
        return ByteBuffer.wrap(bytes)
    }
    
    /**
     * Tag 21 passes the error to the KickoffActivity target inside a FirebaseUiException with code
     * 2. Tags 22, 24 and 25 post a failure Resource to the ResultViewModel target. Any other tag,
     * such as 6 from the i_2 constructor, casts the target's f field to the view model.
     */
    override fun onFailure(exc: Exception) {
        when (type) {
            21 -> {
                val kickoffActivity = target as KickoffActivity
                kickoffActivity.j0(0, IdpResponse.d(FirebaseUiException(2, exc)))
            }
            22 -> {
                val signInResultController = target as ResultViewModel
                signInResultController.setResult(Resource.forFailure<Any?>(exc))
            }
            24 -> {
                val googleSignInController = target as ResultViewModel
                googleSignInController.setResult(Resource.forFailure<Any?>(exc))
            }
            25 -> {
                val signInLoginManagerController = target as ResultViewModel
                signInLoginManagerController.setResult(Resource.forFailure<Any?>(exc))
            }
            else -> {
                val resultController = (target as android.support.v4.media.session.i_2).f as ResultViewModel
                resultController.setResult(Resource.forFailure<Any?>(exc))
            }
        }
    }
    
    /**
     * Builds a resource loader over the Resources target that delegates to the Uri to
     * ParcelFileDescriptor loader supplied by the factory.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Int, ParcelFileDescriptor> {
        return ResourceLoader(target as Resources, factory.build(Uri::class.java, ParcelFileDescriptor::class.java))
    }

    override fun teardown() {
    }
    
    /**
     * Reports ByteBuffer as the data type, matching what convert produces.
     */
    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }
    
    @Throws(IOException::class)
    override fun readUnsignedByte(): Short {
        // read yields 0 to 255, or -1 at the end of the stream; -1 becomes EndOfStreamException,
        // and any other value fits a Short unchanged.
        val read = (target as InputStream).read()
        return if (read == -1) throw EndOfStreamException() else read.toShort()
    }
    
    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        val unsignedByte = readUnsignedByte()
        val unsignedByte2 = readUnsignedByte()
        // Big-endian: the first byte is the high one, so bytes 1 then 2 give 1 * 256 + 2 = 258.
        return (unsignedByte.toInt() shl 8) or unsignedByte2.toInt()
    }
    
    @Throws(IOException::class)
    fun readFully(buffer: ByteArray?, i: Int): Int {
        var lastRead = 0
        var total = 0
        while (total < i) {
            val read = (target as InputStream).read(buffer, total, i - total)
            if (read != -1) {
                total += read
                lastRead = read
            } else {
                lastRead = -1
                break
            }
        }
        // End of stream is an error only when nothing was read: asking for 10 with 4 bytes left
        // returns 4, while i = 0 skips the loop and returns 0.
        return if (total == 0 && lastRead == -1) {
            throw EndOfStreamException()
        } else {
            total
        }
    }
    
    @Throws(IOException::class)
    override fun skip(j: Long): Long {
        // Negative counts skip nothing and leave the stream untouched.
        if (j < 0) {
            return 0L
        }
        var skipped: Long = 0
        var step: Long = 0
        while (skipped < j) {
            val bytesToSkip = j - skipped
            step = (target as InputStream).skip(bytesToSkip)
            // InputStream.skip may return 0 before the end, so a single read tells the end (return
            // the count so far) apart from one byte of progress.
            if (step <= 0) {
                step = if ((target as InputStream).read() == -1) {
                    return skipped
                } else {
                    1L
                }
            }
            skipped += step
        }
        return skipped
    }
    
    /**
     * These two names are the features this listener declares it handles.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }
    
    /**
     * Unwraps the boundary message and reply proxy into this library's types and forwards them to
     * the MessageListener target.
     */
    override fun onPostMessage(
        webView: WebView,
        invocationHandler: InvocationHandler,
        uri: Uri,
        z: Boolean,
        invocationHandler2: InvocationHandler
    ) {
        val webMessageBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface::class.java, invocationHandler) as WebMessageBoundaryInterface
        val ports = webMessageBoundaryInterface.getPorts()
        // Each raw port is wrapped in order, so the listener sees the ports in their original
        // sequence.
        val messagePorts = Array(ports.size) { i -> WebMessagePort(ports[i]) }
        
        var webMessage: WebMessage?
        if (Features.messagePayload.isSupported()) {
            // Use modern Web Message API
            val payloadInvocationHandler = webMessageBoundaryInterface.getMessagePayload()
            val messagePayloadBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface::class.java, payloadInvocationHandler) as WebMessagePayloadBoundaryInterface
            // Payload type 0 is a string and 1 is an array buffer; any other type gives null, and
            // the message is then dropped without calling the listener.
            webMessage = when (messagePayloadBoundaryInterface.getType()) {
                0 -> WebMessage(messagePayloadBoundaryInterface.getAsString(), messagePorts)
                1 -> WebMessage(
                    messagePayloadBoundaryInterface.getAsArrayBuffer(),
                    messagePorts
                )
                else -> null
            }
        } else {
            // Fall back to plain string data
            webMessage = WebMessage(webMessageBoundaryInterface.getData(), messagePorts)
        }
        
        if (webMessage != null) {
            val jsReplyProxyBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface::class.java, invocationHandler2)
            val boundaryInterface = jsReplyProxyBoundaryInterface as JsReplyProxyBoundaryInterface
            // The reply proxy comes from getOrCreatePeer with a ReplyProxyFactory over this
            // boundary interface and is handed to the listener with the message.
            val jsReplyProxy = boundaryInterface.getOrCreatePeer(ReplyProxyFactory(boundaryInterface, 0)) as ReplyProxy
            (target as MessageListener).onPostMessage(webView, webMessage, uri, z, jsReplyProxy)
        }
    }
    
    /**
     * Forwards to the remote callback; a RemoteException is logged and swallowed, so the caller
     * never sees it.
     */
    override fun onGreatestScrollPercentageIncreased(i: Int, bundle: Bundle?) {
        try {
            (target as EngagementSignalsRemote).onGreatestScrollPercentageIncreased(i, bundle)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }
    
    /**
     * Same forwarding and logging as the scroll percentage callback, here for the session end
     * flag.
     */
    override fun onSessionEnded(z: Boolean, bundle: Bundle?) {
        try {
            (target as EngagementSignalsRemote).onSessionEnded(z, bundle)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }
    
    /**
     * Same pattern again, for vertical scroll events.
     */
    override fun onVerticalScrollEvent(z: Boolean, bundle: Bundle?) {
        try {
            (target as EngagementSignalsRemote).onVerticalScrollEvent(z, bundle)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }
}
