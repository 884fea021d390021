/*
 * Holds two untyped slots whose meaning is chosen by the kind number, and each interface method
 * reads them with the casts that fit that kind. Several kinds exist: bitmap keying and caching,
 * per-key lock reference counting, digest-to-hex key lookup, auth task callbacks, window inset
 * clamping for a ViewPager, a work operation state holder and EditText emoji helpers. Constructors
 * decide the kind and fill the slots, so a method only works on an instance built for its kind;
 * any other kind fails on the first cast. Shared state is limited to the two slots, plus the lock,
 * queue and pool objects they point to.
 */
package app.holder

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

import androidx.appcompat.R
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.core.graphics.Insets
import androidx.core.util.Pools
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.work.Operation

import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.util.LruCache
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.util.pool.FactoryPools
import com.firebase.ui.auth.FirebaseUiException
import com.firebase.ui.auth.IdpResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.common.util.concurrent.SettableFuture

import java.io.File
import java.util.Queue

import q2.ConnectionType
import app.request.ImageError

import com.privilin.cloud.mobile.sdk.widget.ViewConfig
import app.view.ViewWrapper
import vc.LoadingView
import y0.PermissionRequest
import va.BoundedQueue
import r2.RequestQueue
import r2.PendingRequest
import y2.PoolEntry
import y2.SizedKey
import z2.DigestHolder
import z2.KeyLock
import p3.BitmapSizer
import provider.Provider
import a6.SignInHandler
import auth.AuthState
import z5.GoogleHandler
import y2.Pool

/**
 * One holder whose behaviour depends on [kind]; [primary] and [secondary] hold the collaborators for that kind.
 */
class MultiRoleHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : OnApplyWindowInsetsListener, Operation, ConnectionType, Pool, ResourceEncoder<BitmapDrawable>, Continuation<Any?, Any?>,
    OnSuccessListener<Any?>, Provider<Any> {

    /**
     * Takes its arguments in the reverse order of the primary constructor, so callers pass the
     * secondary object first.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int) : this(kind, primary, secondary)

    /**
     * Kind 2 with two ints whose positions are spread evenly at 0.0 and 1.0.
     */
    constructor(i: Int, i1: Int) : this(2, intArrayOf(i, i1), floatArrayOf(0.0f, 1.0f))

    /**
     * Kind 2 with three ints at positions 0.0, 0.5 and 1.0.
     */
    constructor(i: Int, i1: Int, i2: Int) : this(2, intArrayOf(i, i1, i2), floatArrayOf(0.0f, 0.5f, 1.0f))

    /**
     * Copies both lists element by element; a null element fails the unboxing, and the second list
     * must be at least as long as the first.
     */
    constructor(arrayList: ArrayList<Int?>, arrayList2: ArrayList<Float?>) : this(2, IntArray(arrayList.size), FloatArray(arrayList.size)) {
        for (i in 0 until arrayList.size) {
            (primary as IntArray?)!![i] = arrayList[i]!!
            (secondary as FloatArray?)!![i] = arrayList2[i]!!
        }
    }

    /**
     * The androidx fragment goes in the primary slot and the platform fragment goes in the
     * secondary slot, which is the order findActivity checks.
     */
    constructor(fragment: Fragment) : this(17, fragment, null)

    constructor(fragment: android.app.Fragment) : this(17, null, fragment)

    /**
     * Kind 1 keeps the EditText first and wraps it in a PermissionRequest whose helper serves the
     * emoji methods below.
     */
    constructor(editText: EditText) : this(1, editText, PermissionRequest(editText))

    /**
     * Kind 9 leaves primary null so volleyCacheDir can fill it lazily.
     */
    constructor(context: Context?) : this(9, null, context)

    /**
     * Kind 5 uses the Rect as scratch space for onApplyWindowInsets.
     */
    constructor(viewPager: ViewPager) : this(5, Rect(), viewPager)

    constructor(kind: Int) : this(kind, null, null) {
        // Kinds 27 and 28 start with empty slots.
        if (kind != 27 && kind != 28) {
            // Any kind not listed here, and not 27 or 28, falls into the else branch and becomes a
            // work operation holder.
            when (kind) {
                10 -> {
                    primary = HashMap<Any?, Any?>()
                    secondary = HashMap<Any?, Any?>()
                }
                // The key queue and the grouped map are used by onBitmapDecoded, obtain and
                // removeLast.
                11 -> {
                    primary = LoadingView(0)
                    secondary = GroupedLruMap<SizedKey, Bitmap>()
                }
                // The map of held locks and a pool of up to 10 spare KeyLocks, both used by
                // releaseLock.
                12 -> {
                    primary = HashMap<Any?, Any?>()
                    secondary = Pools.SimplePool<KeyLock>(10)
                }
                // Caches up to 1000 key strings, and keeps up to 10 reusable digest holders for
                // hexDigest.
                13 -> {
                    primary = LruCache<Key?, String?>(1000L)
                    secondary = FactoryPools.threadSafe<DigestHolder>(10) { DigestHolder() }
                }
                else -> {
                    primary = androidx.lifecycle.MutableLiveData<Any?>()
                    secondary = SettableFuture.create<Any?>()
                    // The operation starts in progress, so observers see a state before any result
                    // arrives.
                    handleEvent(Operation.IN_PROGRESS)
                }
            }
        }
    }

    /**
     * Kinds 21 to 24 receive an AuthResult; other kinds receive a list of provider ids and sign in
     * with the first one.
     */
    override fun onSuccess(authResult: Any?) {
        when (kind) {
            21, 22, 23, 24 -> dispatchAuthResult(authResult as AuthResult)
            else -> {
                val list = authResult as List<Any?>
                // An empty list ends the flow with a failure instead of starting sign-in.
                if (list.isEmpty()) {
                    (secondary as SignInHandler).setResult(AuthState.failure(FirebaseUiException(3, "No supported providers.")))
                } else {
                    (secondary as SignInHandler).startSignIn(primary as IdpResponse?, list[0] as String)
                }
            }
        }
    }

    /**
     * Kinds 21, 22 and all other kinds except 23 pass the stored IdpResponse along with the
     * result; kind 23 ignores the result and forwards the stored credential.
     */
    fun dispatchAuthResult(authResult: AuthResult?) {
        when (kind) {
            21 -> (secondary as viewmodel.SignInHandler).handleSuccess(primary as IdpResponse?, authResult)
            22 -> (secondary as viewmodel.SignInHandler).handleSuccess(primary as IdpResponse?, authResult)
            23 -> (secondary as GoogleHandler).handleCredential(primary as AuthCredential?)
            else -> (secondary as viewmodel.SignInHandler).handleSuccess(primary as IdpResponse?, authResult)
        }
    }

    /**
     * Kind 20 ignores the incoming task and returns an already completed task for the stored
     * result; other kinds use the task's result on success and fall back to the stored one on
     * failure.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            20 -> Tasks.forResult(primary as AuthResult?)
            else -> if (task.isSuccessful) task.result as AuthResult? else primary as AuthResult?
        }
    }

    /**
     * Takes a key from the queue or creates a new one, then fills it with the bitmap's width,
     * height and config so the bitmap is filed under those three attributes.
     */
    override fun onBitmapDecoded(bitmap: Bitmap) {
        val keyPool = primary as LoadingView
        val acquire = ((keyPool.pool as Queue<*>).poll() as PoolEntry? ?: keyPool.create()) as SizedKey
        acquire.width = bitmap.width
        acquire.height = bitmap.height
        acquire.config = bitmap.config
        (secondary as GroupedLruMap<SizedKey, Bitmap>).add(acquire, bitmap)
    }

    /**
     * Builds a lookup key the same way as onBitmapDecoded, so a cached bitmap is found only when
     * width, height and config all match.
     */
    override fun obtain(i: Int, i2: Int, config: Bitmap.Config): Bitmap? {
        val keyPool = primary as LoadingView
        val acquire = ((keyPool.pool as Queue<*>).poll() as PoolEntry? ?: keyPool.create()) as SizedKey
        acquire.width = i
        acquire.height = i2
        acquire.config = config
        return (secondary as GroupedLruMap<SizedKey, Bitmap>).getCached(acquire) as Bitmap?
    }

    override fun removeLast(): Bitmap? {
        return (secondary as GroupedLruMap<SizedKey, Bitmap>).evict() as Bitmap?
    }

    /**
     * For example 100, 50 and ARGB_8888 give "[100x50], ARGB_8888", the same text toKey gives for
     * a 100x50 bitmap with that config.
     */
    override fun keyFor(i: Int, i2: Int, config: Bitmap.Config): String {
        return MultiRoleHolder.describeBitmap(i, i2, config)
    }

    override fun toKey(bitmap: Bitmap): String {
        return MultiRoleHolder.describeBitmap(bitmap.width, bitmap.height, bitmap.config)
    }

    /**
     * The key must currently be held. The count is decremented under this object's monitor, and
     * the entry is removed and pooled only when the count reaches zero. For example, a count of 2
     * becomes 1 and the entry stays, while a count of 1 becomes 0 and the entry is removed.
     */
    fun releaseLock(s: String?) {
        val remove: KeyLock = synchronized(this) {
            val obj = (primary as Map<String?, Any?>)[s]
            Preconditions.checkNotNull(obj)
            val held = obj as KeyLock
            val i: Int = held.count
            if (i < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + s + ", interestedThreads: " + held.count)
            }
            held.count = i - 1
            if (i - 1 == 0) {
                val remove2 = (primary as MutableMap<String?, Any?>).remove(s) as KeyLock
                // Checks that the map still held this exact lock object under the key.
                if (remove2 != held) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + held +
                            ", but actually removed: " + remove2 + ", safeKey: " + s)
                }
                (secondary as Pools.Pool<KeyLock>).release(remove2)
            }
            held
        }
        // The unlock runs after the monitor is released, so other threads can use the map while
        // this lock is freed.
        remove.lock.unlock()
    }

    /**
     * Re-wraps the drawable's bitmap as a bitmap resource backed by the primary pool, so the
     * bitmap encoder in secondary can write it.
     */
    override fun encode(bitmap: Resource<BitmapDrawable>, file: File, encodeOptions: Options): Boolean {
        val bitmap2: Resource<BitmapDrawable> = bitmap
        val drawable = bitmap2.get() as BitmapDrawable
        val bitmapResource = BitmapResource(drawable.bitmap, primary as BitmapPool)
        return (secondary as ResourceEncoder<Bitmap>).encode(bitmapResource, file, encodeOptions)
    }

    override fun getEncodeStrategy(encodeOptions: Options): EncodeStrategy {
        return (secondary as ResourceEncoder<Bitmap>).getEncodeStrategy(encodeOptions)
    }

    /**
     * Does nothing when no in-flight request matches the key. Otherwise it records the error,
     * moves the request to the done map and schedules a flush.
     */
    override fun onError(imageError: ImageError?) {
        val requestQueue = secondary as RequestQueue
        val key = primary as String
        val pendingRequest = requestQueue.inFlight.remove(key) as PendingRequest?
        if (pendingRequest != null) {
            pendingRequest.response = imageError
            requestQueue.done.put(key, pendingRequest)
            // A pending flushTask means a flush is already scheduled, so errors within the 100 ms
            // window are delivered in a single flush.
            if (requestQueue.flushTask == null) {
                val flushRunnable = Runnable { requestQueue.flush() }
                requestQueue.flushTask = flushRunnable
                requestQueue.handler.postDelayed(flushRunnable, 100L)
            }
        }
    }

    override fun sizeOf(bitmap: Bitmap): Int {
        return BitmapSizer.byteSizeOf(bitmap)
    }

    /**
     * Reads and writes the cache under its own monitor, but computes the digest outside it, so two
     * threads that miss at the same time may both compute it. The value is stored again even on a
     * hit.
     */
    fun lookupKey(g: Key): String {
        var str: String? = synchronized(primary as LruCache<Key?, String?>) {
            (primary as LruCache<Key?, String?>).get(g)
        }
        if (str == null) {
            str = hexDigest(g)
        }
        synchronized(primary as LruCache<Key?, String?>) {
            (primary as LruCache<Key?, String?>).put(g, str)
        }
        return str
    }

    /**
     * The borrowed holder is always returned to the pool in finally, even when the digest throws.
     */
    fun hexDigest(g: Key): String {
        val acquired = (secondary as Pools.Pool<DigestHolder>).acquire()
        Preconditions.checkNotNull(acquired)
        val obj = acquired as DigestHolder
        return try {
            g.updateDiskCacheKey(obj.digest)
            val digest: ByteArray = obj.digest.digest()
            val hexChars: CharArray = BitmapSizer.HEX_BUFFER
            // The shared hex buffer is guarded by its own lock.
            synchronized(hexChars) {
                for (i in digest.indices) {
                    // Each byte becomes two characters, high nibble first; the masks drop sign
                    // extension. For example, byte -85 gives indexes 10 and 11.
                    val z: Int = digest[i].toInt()
                    hexChars[i * 2] = BitmapSizer.HEX_DIGITS[z ushr 4 and 15]
                    hexChars[i * 2 + 1] = BitmapSizer.HEX_DIGITS[z and 15]
                }
                String(hexChars)
            }
        } finally {
            (secondary as Pools.Pool<DigestHolder>).release(obj)
        }
    }

    /**
     * Creates the file once from the context's cache directory and reuses it on later calls.
     */
    fun volleyCacheDir(): File {
        if (primary as File? == null) {
            primary = File((secondary as Context).getCacheDir(), "volley")
        }
        return primary as File
    }

    /**
     * Builds a new wrapper on every call from the current values of both providers.
     */
    override fun get(): Any {
        val context = (primary as Provider<*>).get() as Context
        val config = (secondary as Provider<*>).get()
        return ViewWrapper(context, config as ViewConfig)
    }

    fun findActivity(): Activity? {
        var activity: Activity? = null
        if (primary as Fragment? != null) {
            activity = (primary as Fragment?)!!.activity
        } else if (secondary as android.app.Fragment? != null) {
            activity = (secondary as android.app.Fragment?)!!.getActivity()
        }
        return activity
    }

    /**
     * The view handles the insets first, and consumed insets are returned unchanged. Otherwise
     * each child gets the same original insets, and every side is reduced to the smallest value
     * any child reported. For example, a top of 24 with children reporting 24 and 0 returns a top
     * of 0.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val insetsCompat = ViewCompat.onApplyWindowInsets(view, insets)
        if (insetsCompat.isConsumed()) {
            return insetsCompat
        }
        val rect = primary as Rect
        rect.left = insetsCompat.getSystemWindowInsetLeft()
        rect.top = insetsCompat.getSystemWindowInsetTop()
        rect.right = insetsCompat.getSystemWindowInsetRight()
        rect.bottom = insetsCompat.getSystemWindowInsetBottom()
        val viewPager = secondary as ViewPager
        var i = 0
        val childCount = viewPager.getChildCount()
        while (i < childCount) {
            val insetsCompat2 = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), insetsCompat)
            rect.left = Math.min(insetsCompat2.getSystemWindowInsetLeft(), rect.left)
            rect.top = Math.min(insetsCompat2.getSystemWindowInsetTop(), rect.top)
            rect.right = Math.min(insetsCompat2.getSystemWindowInsetRight(), rect.right)
            rect.bottom = Math.min(insetsCompat2.getSystemWindowInsetBottom(), rect.bottom)
            i++
        }
        return insetsCompat.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getState(): androidx.lifecycle.LiveData<Operation.State> =
        primary as androidx.lifecycle.LiveData<Operation.State>

    @Suppress("UNCHECKED_CAST")
    override fun getResult(): com.google.common.util.concurrent.ListenableFuture<Operation.State.SUCCESS> =
        secondary as com.google.common.util.concurrent.ListenableFuture<Operation.State.SUCCESS>

    /**
     * Live data is updated asynchronously with postValue. Only SUCCESS or FAILURE complete the
     * future, and a FAILURE completes it with its throwable; IN_PROGRESS only updates the live
     * data.
     */
    fun handleEvent(adEvent: Operation.State?) {
        (primary as androidx.lifecycle.MutableLiveData<Any?>).postValue(adEvent)
        if (adEvent is Operation.State.SUCCESS) {
            (secondary as SettableFuture<Any?>).set(adEvent)
        } else if (adEvent is Operation.State.FAILURE) {
            (secondary as SettableFuture<Any?>).setException(adEvent.throwable)
        }
    }

    override fun toString(): String {
        return when (kind) {
            3 -> "Bounds{lower=" + primary as Insets? + " upper=" + secondary as Insets? + "}"
            11 -> "AttributeStrategy:\n  " + secondary as GroupedLruMap<SizedKey, Bitmap>
            else -> super.toString()
        }
    }

    /**
     * Emoji support stays on unless the style sets the attribute, and the typed array is recycled
     * even if a read throws.
     */
    fun applyEmojiAttributes(attributeSet: AttributeSet?, i: Int) {
        val context: Context = (primary as EditText).getContext()
        val obtainStyledAttributes: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, i, 0)
        var z = true
        try {
            if (obtainStyledAttributes.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                z = obtainStyledAttributes.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true)
            }
        } finally {
            obtainStyledAttributes.recycle()
        }
        ((secondary as PermissionRequest).helper as BoundedQueue).setEmojiEnabled(z)
    }

    fun wrapKeyListener(keyListener: KeyListener): KeyListener? {
        // Number key listeners are returned unchanged; all others go through the helper's filter.
        return if (keyListener is NumberKeyListener) {
            keyListener
        } else {
            ((secondary as PermissionRequest).helper as BoundedQueue).filterKeyListener(keyListener)
        }
    }

    fun wrapInputConnection(
        inputConnection: InputConnection?,
        editorInfo: EditorInfo?
    ): InputConnection? {
        val permissionRequest = secondary as PermissionRequest
        // A null connection stays null, and only a real connection is wrapped.
        return if (inputConnection == null) {
            null
        } else {
            (permissionRequest.helper as BoundedQueue).wrapConnection(inputConnection, editorInfo)
        }
    }

    fun obtainBuffer(bufferSize: Int): ByteArray {
        // Without a pool, a plain array of the exact requested size is allocated.
        val byteArrayPool = secondary as ArrayPool? ?: return ByteArray(bufferSize)
        return byteArrayPool.get(bufferSize, ByteArray::class.java) as ByteArray
    }

    companion object {
        @JvmStatic
        fun describeBitmap(i: Int, i2: Int, config: Bitmap.Config?): String {
            // A null config prints as "null".
            return "[" + i + "x" + i2 + "], " + config
        }
    }
}
