/*
 * Handles taps on an image row of a home list adapter, where the action code chooses between
 * removing that row's item and starting image selection. Both branches reach the album fragment
 * through the adapter's context, which must be an OssUploadCallback. Both branches do nothing when
 * that context is null. Removal reads the item from the tapped adapter's list but deletes it from
 * the fragment's question adapter list.
 */
package app.ui.listener;

import android.view.View;

import androidx.media.o_2;

import com.hjq.permissions.XXPermissions;

import app.home.HomeListAdapter;
import app.listener2.AlbumFragment;
import app.listener2.OssUploadCallback;
import app.preview.ListItem;

import java.util.List;

public final class ImageClickListener implements View.OnClickListener {
    public final int action;
    public final HomeListAdapter host;
    public final ImageRowHolder holder;

    public ImageClickListener(HomeListAdapter homeListAdapter, ImageRowHolder imageRowHolder, int action) {
        this.action = action;
        this.host = homeListAdapter;
        this.holder = imageRowHolder;
    }

    @Override
    public final void onClick(View view) {
        HomeListAdapter homeListAdapter = this.host;
        ImageRowHolder imageRowHolder = this.holder;
        // Action 0 removes the row. Any other action either opens the album or asks for image
        // access first.
        switch (this.action) {
            case 0:
                if (homeListAdapter.context != null) {
                    int bindingAdapterPosition = imageRowHolder.getBindingAdapterPosition();
                    // The binding position is -1 when the holder is no longer bound, and a
                    // position at or past the list size would make get throw. Either case drops
                    // the tap silently.
                    if (bindingAdapterPosition >= 0 && bindingAdapterPosition < ((List) homeListAdapter.items).size()) {
                        OssUploadCallback ossUploadCallback = (OssUploadCallback) homeListAdapter.context;
                        ListItem listItem = (ListItem) ((List) homeListAdapter.items).get(bindingAdapterPosition);
                        AlbumFragment albumFragment = ossUploadCallback.owner;
                        ((List) albumFragment.questionAdapter.items).remove(listItem);
                        albumFragment.questionAdapter.notifyItemRemoved(bindingAdapterPosition);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (homeListAdapter.context != null) {
                    imageRowHolder.getBindingAdapterPosition();
                    OssUploadCallback ossUploadCallback2 = (OssUploadCallback) homeListAdapter.context;
                    // A GONE highlight leads to a READ_MEDIA_IMAGES request, and a visible one
                    // opens the album directly.
                    boolean containerHidden = imageRowHolder.highlightView.getVisibility() == View.GONE;
                    AlbumFragment albumFragment2 = ossUploadCallback2.owner;
                    if (containerHidden) {
                        // On this path only the permission request starts. The album is not opened
                        // here.
                        XXPermissions.with(albumFragment2.getActivity()).permission("android.permission.READ_MEDIA_IMAGES").request(new o_2(ossUploadCallback2));
                        return;
                    } else {
                        AlbumFragment.openAlbum(albumFragment2);
                        return;
                    }
                }
                return;
        }
    }
}
