package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/** Makes the fetcher that reads one asset file. */
public interface AssetFetcherSource {
    DataFetcher createFetcher(AssetManager assetManager, String path);
}
