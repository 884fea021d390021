/*
 * Downloads one image URL on the calling worker thread, decodes it with the requested
 * Bitmap.Config, and posts the bitmap to listener or the IOException to errorListener through a
 * main-looper Handler. The canceled flag is checked before the download and again inside each
 * posted callback, so a cancel() that comes after the fetch still suppresses delivery.
 */
package loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import listener.ImageErrorListener;

/**
 * The network fetch of one image: run() downloads the url, decodes it with the requested bitmap
 * config and hands the bitmap (or the failure) to its listener on the main thread. The request
 * queue runs it on a worker thread; cancel() drops a result that arrives later.
 */
public final class ImageRequest implements Runnable {
    /** Receives the decoded bitmap of a finished request. */
    public interface Listener {
        void onResponse(Bitmap bitmap);
    }

    /**
     * Applies to both connecting and each read; a stalled server ends as an IOException that
     * reaches errorListener.
     */
    private static final int TIMEOUT_MS = 15000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String url;
    public final Listener listener;
    public final ImageView.ScaleType scaleType;
    public final Bitmap.Config config;
    public final ImageErrorListener errorListener;
    /**
     * Volatile because cancel() and run() are called on different threads.
     */
    public volatile boolean canceled;

    public ImageRequest(String url, Listener listener, ImageView.ScaleType scaleType, Bitmap.Config config,
                        ImageErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.scaleType = scaleType;
        this.config = config;
        this.errorListener = errorListener;
    }

    public void cancel() {
        canceled = true;
    }

    @Override
    public void run() {
        if (canceled) {
            return;
        }
        try {
            Bitmap bitmap = decode(download());
            // Checked again when the post runs, since cancel() may come between posting and
            // running.
            MAIN.post(() -> {
                if (!canceled && listener != null) {
                    listener.onResponse(bitmap);
                }
            });
        } catch (IOException e) {
            MAIN.post(() -> {
                if (!canceled && errorListener != null) {
                    errorListener.onErrorResponse(e);
                }
            });
        }
    }

    private byte[] download() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int code = connection.getResponseCode();
            // Any status outside 200–299, e.g. 404, throws before the body is read, so error pages
            // are never decoded.
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8192-byte chunks until read returns -1; the whole body is held in
                // memory before decoding.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return out.toByteArray();
            }
        } finally {
            // Runs after both success and failure, closing the connection each time.
            connection.disconnect();
        }
    }

    private Bitmap decode(byte[] data) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // decodeByteArray returns null for bytes it cannot decode.
        if (bitmap == null) {
            throw new IOException("Not an image: " + url);
        }
        return bitmap;
    }
}
