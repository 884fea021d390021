package picture;

import android.database.DataSetObserver;

import com.privilin.cloud.mobile.sdk.widget.VerticalScrollLayout;

/**
 * Watches the adapter of a VerticalScrollLayout (kind 3): when its items change the layout builds
 * its pages again; when they become invalid the flipping stops.
 */
public final class PictureAdapter extends DataSetObserver {
    public final VerticalScrollLayout layout;
    public final int kind;

    public PictureAdapter(VerticalScrollLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        layout.populateViews();
    }

    @Override
    public void onInvalidated() {
        layout.stopFlipping();
    }
}
