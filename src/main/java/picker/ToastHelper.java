package picker;

import android.content.Context;

import com.galvolia.onetap.gp.R;
import com.privilin.cloud.mobile.sdk.util.AppUtils;

import java.util.List;

import app.db.ResultHandler;
import app.listener2.ImageMapper;
import app.preview.AlbumOptions;
import app.preview.PreviewSettings;

/**
 * The photo picker's session, handed from the screen that opens the picker (AlbumFragment) to the
 * picker screens (AlbumActivity, its preview overlay and adapters): the options it was opened
 * with, where the picked photos go, and the selection (holder.target, the List of picked items).
 * The picker clears it when it closes, so each opening sets it up again.
 */
public final class ToastHelper {
    public static AlbumOptions options;
    public static ImageMapper mapper;
    public static ResultHandler holder;
    /** Preview options; fullQuality off (thumbnails are scaled). */
    public static final PreviewSettings settings = new PreviewSettings();

    private ToastHelper() {
    }

    /** The picked items, or an empty list when no session is open. */
    @SuppressWarnings("unchecked")
    public static List<Object> selected() {
        return holder == null || holder.target == null ? java.util.Collections.emptyList() : (List<Object>) holder.target;
    }

    /** The picker's confirm button: "Done" with the count, e.g. "Done (2/4)" (just "Done" with nothing picked). */
    public static String buttonText() {
        Context context = AppUtils.getApp();
        String done = context.getString(R.string.album_done);
        int count = selected().size();
        if (count == 0) {
            return done;
        }
        int max = options == null ? 0 : options.maxCount;
        return max > 0 ? done + " (" + count + "/" + max + ")" : done + " (" + count + ")";
    }

    /** The preview's confirm button: the same text as the picker's. */
    public static String confirmText() {
        return buttonText();
    }

    /** Ends the session. */
    public static void clear() {
        options = null;
        mapper = null;
        holder = null;
    }
}
