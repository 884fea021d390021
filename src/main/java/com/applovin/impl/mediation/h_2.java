package com.applovin.impl.mediation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import org.json.JSONObject;

import analytics.BitmapCallback;
import analytics.CuImageLoader;
import app.callback2.MultiCallback;
import app.holder.MultiRoleHolder;
import kotlin.jvm.internal.Ref;

/**
 * Background jobs of the app (a renamed class, not AppLovin code), picked by kind.
 * Kind 6 runs on the image loader's io thread: it decodes the disk copy of an image, keeps it in
 * the memory cache and hands it to the caller on the main thread; a copy that no longer decodes is
 * deleted and the image is loaded again from the network. Kind 5 fetches the sign-in key set and
 * hands the key named kid back to the thread waiting on the condition.
 */
public final class h_2 implements Runnable {

    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    /** Kind 6: the loader, the disk file, the cache key, the url and the caller's holder. */
    public h_2(CuImageLoader loader, String diskPath, String cacheKey, String url, MultiRoleHolder roleHolder, int kind) {
        this.kind = kind;
        this.a = loader;
        this.b = diskPath;
        this.c = cacheKey;
        this.d = url;
        this.e = roleHolder;
    }

    /** Kind 5: the key-set url, the result slot, the key id, and the lock and condition to signal. */
    public h_2(URL url, Ref.ObjectRef key, String kid, Lock lock, Condition condition, int kind) {
        this.kind = kind;
        this.a = url;
        this.b = key;
        this.c = kid;
        this.d = lock;
        this.e = condition;
    }

    @Override
    public void run() {
        if (kind == 5) {
            fetchKey();
        } else {
            decodeFromDisk();
        }
    }

    private void decodeFromDisk() {
        CuImageLoader loader = (CuImageLoader) a;
        String diskPath = (String) b;
        String cacheKey = (String) c;
        final String url = (String) d;
        MultiRoleHolder roleHolder = (MultiRoleHolder) e;
        final Bitmap bitmap = BitmapFactory.decodeFile(diskPath);
        Handler main = new Handler(Looper.getMainLooper());
        final BitmapCallback callback = (BitmapCallback) roleHolder.primary;
        if (bitmap == null) {
            // A damaged copy is dropped; the network load (main thread only) writes a new one.
            new File(diskPath).delete();
            if (callback != null) {
                main.post(() -> MultiCallback.loadImage(url, callback));
            }
            return;
        }
        loader.primaryCache.cache.put(cacheKey, bitmap);
        if (callback != null) {
            main.post(() -> callback.onBitmapLoaded(bitmap, true, null));
        }
    }

    private void fetchKey() {
        URL url = (URL) a;
        Ref.ObjectRef key = (Ref.ObjectRef) b;
        String kid = (String) c;
        Lock lock = (Lock) d;
        Condition condition = (Condition) e;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            key.element = new JSONObject(out.toString("UTF-8")).optString(kid);
            lock.lock();
            try {
                condition.signal();
            } finally {
                lock.unlock();
            }
        } catch (Exception ex) {
            // The waiting thread gives up after its timeout and gets no key.
            Log.d("OidcSecurityUtil", "fetching the key of " + kid + " failed: " + ex);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
