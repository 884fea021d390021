package app.preview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.loader.ItemCallback;

/**
 * Process-wide settings of the album picker and its preview: the image loader, the album sort
 * order, the picker's layout creator, the thread that loads media, and the grid's item animator
 * (null means every update redraws the whole grid).
 */
public final class PreviewConfig {
    public static ImageLoaderConfig imageLoader = ImageLoaderConfig.instance;
    public static ItemCallback itemCallback = ImageLoaderConfig.instance;
    /** The config the preview screen is built from; it must be set before a preview opens. */
    public static Object uiConfig = ImageLoaderConfig.instance;
    /** The config the picker grid is built from; it must be set before the grid inflates cells. */
    public static Object guard = ImageLoaderConfig.instance;
    public static Comparator comparator;
    public static Object layoutCreator;
    public static RecyclerView.ItemAnimator itemAnimator;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private PreviewConfig() {
    }

    /** The executor that decodes large images for the tiled preview view. */
    public static Executor executor() {
        return executor;
    }
}
