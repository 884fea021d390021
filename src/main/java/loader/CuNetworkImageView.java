package loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * A volley NetworkImageView that also keeps the default and error images it is given, readable,
 * so the image listener (app.db.ResultHandler) can show them when a load ends without a bitmap
 * or with an error. Volley keeps them private.
 */
public class CuNetworkImageView extends NetworkImageView {
    public int mDefaultImageId;
    public Drawable mDefaultImageDrawable;
    public Bitmap mDefaultImageBitmap;
    public int mErrorImageId;
    public Drawable mErrorImageDrawable;
    public Bitmap mErrorImageBitmap;

    public CuNetworkImageView(Context context) {
        super(context);
    }

    public CuNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Each setter keeps one image and clears the other two, as volley does.
    @Override
    public void setDefaultImageResId(int defaultImage) {
        super.setDefaultImageResId(defaultImage);
        keepDefault(defaultImage, null, null);
    }

    @Override
    public void setDefaultImageDrawable(Drawable defaultImageDrawable) {
        super.setDefaultImageDrawable(defaultImageDrawable);
        keepDefault(0, defaultImageDrawable, null);
    }

    @Override
    public void setDefaultImageBitmap(Bitmap defaultImage) {
        super.setDefaultImageBitmap(defaultImage);
        keepDefault(0, null, defaultImage);
    }

    @Override
    public void setErrorImageResId(int errorImage) {
        super.setErrorImageResId(errorImage);
        keepError(errorImage, null, null);
    }

    @Override
    public void setErrorImageDrawable(Drawable errorImageDrawable) {
        super.setErrorImageDrawable(errorImageDrawable);
        keepError(0, errorImageDrawable, null);
    }

    @Override
    public void setErrorImageBitmap(Bitmap errorImage) {
        super.setErrorImageBitmap(errorImage);
        keepError(0, null, errorImage);
    }

    private void keepDefault(int id, Drawable drawable, Bitmap bitmap) {
        mDefaultImageId = id;
        mDefaultImageDrawable = drawable;
        mDefaultImageBitmap = bitmap;
    }

    private void keepError(int id, Drawable drawable, Bitmap bitmap) {
        mErrorImageId = id;
        mErrorImageDrawable = drawable;
        mErrorImageBitmap = bitmap;
    }
}
