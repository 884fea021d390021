package loader;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Loads "file:///android_asset/..." uris: the part after the asset segment is opened from the
 * app's assets by a fetcher the source makes.
 */
public final class AssetLoader implements DataLoader {

    private static final String ASSET_SEGMENT = "android_asset";
    private static final int ASSET_PREFIX_LENGTH = ("file:///" + ASSET_SEGMENT + "/").length();

    public final AssetManager assetManager;
    public final AssetFetcherSource source;

    public AssetLoader(AssetManager assetManager, AssetFetcherSource source) {
        this.assetManager = assetManager;
        this.source = source;
    }

    public boolean handles(Uri uri) {
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && ASSET_SEGMENT.equals(uri.getPathSegments().get(0));
    }

    /** The fetcher of the asset the uri names. */
    public DataFetcher buildFetcher(Uri uri) {
        return source.createFetcher(assetManager, uri.toString().substring(ASSET_PREFIX_LENGTH));
    }
}
