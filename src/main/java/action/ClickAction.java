package action;

import android.view.View;

import com.galvolia.onetap.gp.utils.album.AlbumActivity;

import java.util.List;

import app.callback5.MultiCallback;
import app.preview.PreviewOverlay;
import listener.ClickCallback;
import picker.ToastHelper;

/**
 * Clicks of the photo preview (PreviewOverlay): 0 the pick area and 2 the pick button toggle
 * whether the shown photo is picked (up to the picker's maximum), 1 the title bar closes the
 * preview, 3 the confirm button ends the picker with the picked photos (through the album host,
 * whose target is the AlbumActivity).
 */
public final class ClickAction implements ClickCallback {
    public final Object target;
    public final int kind;

    public ClickAction(PreviewOverlay overlay, int kind) {
        this.target = overlay;
        this.kind = kind;
    }

    public ClickAction(MultiCallback albumHost, int kind) {
        this.target = albumHost;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((PreviewOverlay) target).dismiss();
                return;
            case 3:
                ((AlbumActivity) ((MultiCallback) target).target).confirmSelection();
                return;
            default:
                togglePicked((PreviewOverlay) target);
        }
    }

    private static void togglePicked(PreviewOverlay overlay) {
        if (overlay.holder == null || overlay.currentIndex >= overlay.mediaItems.size()) {
            return;
        }
        Object item = overlay.mediaItems.get(overlay.currentIndex);
        List<Object> picked = ToastHelper.selected();
        if (ToastHelper.holder == null) {
            return;
        }
        if (picked.contains(item)) {
            picked.remove(item);
        } else {
            int max = ToastHelper.options == null ? 0 : ToastHelper.options.maxCount;
            if (max > 0 && picked.size() >= max) {
                return;
            }
            picked.add(item);
        }
        overlay.holder.updateFavoriteIcon();
        overlay.holder.saveButton.setEnabled(!picked.isEmpty());
        overlay.holder.saveButton.setText(ToastHelper.confirmText());
        if (overlay.thumbnailAdapter != null) {
            overlay.thumbnailAdapter.notifyDataSetChanged();
        }
    }
}
