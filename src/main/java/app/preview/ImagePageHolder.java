/*
 * Binds one image page of the preview pager. Based on the item's size after rotation, it uses
 * either a zoomable photo view loaded through Glide or a tiled subsampling view for large images.
 * Exactly one of the two views is made visible. All three click targets, the two image views and
 * the page root, forward taps to the holder's listener through ImageClickListener.
 */
package app.preview;

import com.privilin.cloud.mobile.sdk.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;

import picker.ToastHelper;

import java.util.concurrent.Executor;

public final class ImagePageHolder extends PageHolder {
    public ImagePageHolder(ViewGroup group, ListItem item) {
        super(group, item);
    }

    @Override
    public final void bind() {
        View view = this.view;
        PhotoView photoView = (PhotoView) view.findViewById(R.id.id_7f0a0096);
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) view.findViewById(R.id.id_7f0a0097);
        ListItem item = this.item;
        byte rotation = item.rotation;
        // A rotation of 1 swaps the sides: a 3000x1500 item with rotation 1 is treated as 1500
        // wide and 3000 high.
        int displayWidth = rotation != 1 ? item.width : item.height;
        int displayHeight = rotation != 1 ? item.height : item.width;
        // Large images go to the tiled subsampling view instead of the photo view
        if (displayWidth < 2048 && displayHeight < 2048) {
            photoView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // While ToastHelper.options is null, nothing is loaded into the photo view; it is
            // shown but stays empty.
            if (ToastHelper.options != null) {
                ((ImageLoaderConfig) PreviewConfig.imageLoader).getClass();
                RequestBuilder requestBuilder;
                if ("image/gif".equals(item.mimeType)) {
                    requestBuilder = Glide.with(photoView).asGif();
                } else {
                    requestBuilder = Glide.with(photoView).as(Drawable.class);
                }
                requestBuilder = requestBuilder.load(item.uri());
                // Scales the image down to fit inside the view, caches both source and decoded
                // data on disk, and skips Glide's default transformation.
                requestBuilder.downsample(DownsampleStrategy.CENTER_INSIDE).diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform();
                requestBuilder.into(photoView);
            }
        } else {
            Executor executor = PreviewConfig.executor();
            // The executor is set before setImage so the view uses it when decoding.
            imageView.setExecutor(executor);
            photoView.setVisibility(View.GONE);
            imageView.setOrientation(-1);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImage(ImageSource.uri(item.uri()));
        }
        photoView.setOnClickListener(new ImageClickListener(this, 0));
        imageView.setOnClickListener(new ImageClickListener(this, 1));
        view.setOnClickListener(new ImageClickListener(this, 2));
    }
}
