package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.k_2;

/** Makes the fetcher that reads one asset file. */
public interface AssetFetcherSource {
    k_2 createFetcher(AssetManager assetManager, String path);
}
