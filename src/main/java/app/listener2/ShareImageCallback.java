/*
 * Image-load callback for ShareToActivity. On success it hides progress, saves the bitmap to a Uri
 * and starts a share built from shareTitle, shareLink and that Uri through AppCallbackHandler. A
 * null Uri means nothing is shared. Any exception while building or starting the share is caught,
 * leaving the screen as it was.
 */
package app.listener2;

import android.graphics.Bitmap;
import android.net.Uri;

import com.galvolia.onetap.gp.ui.set.ShareToActivity;

import app.helpers.AppCallbackHandler;
import app.image.ImageCallback;
import app.load.LoadError;

import java.net.URL;

public final class ShareImageCallback implements ImageCallback {

    public final ShareToActivity activity;

    public ShareImageCallback(ShareToActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(LoadError error) {
    }

    @Override
    public final void onSuccess(Object result) {
        Bitmap bitmap = (Bitmap) result;

        ShareToActivity shareActivity = this.activity;

        shareActivity.dismissProgress();
        Uri imageUri = shareActivity.saveBitmapToUri(bitmap);

        if (imageUri != null) {
            try {
                AppCallbackHandler builder = new AppCallbackHandler(shareActivity);
                String text = shareActivity.shareTitle;

                // A null shareTitle throws IllegalArgumentException, which the catch below
                // absorbs.
                if (text == null) {
                    throw new IllegalArgumentException("text must not be null.");
                }

                // Each field may be set once; a field that is already set throws
                // IllegalStateException.
                if ((String) builder.first != null) {
                    throw new IllegalStateException("text already set.");
                }

                builder.first = text;
                // shareLink must be an absolute URL, otherwise new URL throws
                // MalformedURLException and no share starts; AuthCompleteListener type 1 writes
                // it.
                URL url = new URL(shareActivity.shareLink);

                if ((URL) builder.third != null) {
                    throw new IllegalStateException("url already set.");
                }

                builder.third = url;

                if ((Uri) builder.fourth != null) {
                    throw new IllegalStateException("imageUri already set.");
                }

                builder.fourth = imageUri;
                shareActivity.startActivity(builder.getValue());
            } catch (Exception ignored) {

            }
        }
    }
}
