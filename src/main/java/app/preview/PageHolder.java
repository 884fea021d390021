package app.preview;

import com.privilin.cloud.mobile.sdk.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * One page of the preview pager for one media item. The page view carries the holder as its tag,
 * so the pager's listeners find the holder from the view. An image page holds a zoomable photo
 * view and a tiled view for large images (ImagePageHolder shows one of them); a video page starts
 * empty and its holder adds the player views. bind() fills the page.
 */
public abstract class PageHolder {
    public static final int ID_PHOTO_VIEW = R.id.id_7f0a0096;
    public static final int ID_TILED_VIEW = R.id.id_7f0a0097;

    public final View view;
    public final ListItem item;
    public ScrollTextClickListener listener;

    public PageHolder(ViewGroup group, ListItem item) {
        this.item = item;
        Context context = group.getContext();
        FrameLayout page = new FrameLayout(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        if (!item.isVideo) {
            PhotoView photoView = new PhotoView(context);
            photoView.setId(ID_PHOTO_VIEW);
            page.addView(photoView, new FrameLayout.LayoutParams(-1, -1));
            SubsamplingScaleImageView tiledView = new SubsamplingScaleImageView(context);
            tiledView.setId(ID_TILED_VIEW);
            tiledView.setVisibility(View.GONE);
            page.addView(tiledView, new FrameLayout.LayoutParams(-1, -1));
        }
        page.setTag(this);
        this.view = page;
    }

    public abstract void bind();
}
