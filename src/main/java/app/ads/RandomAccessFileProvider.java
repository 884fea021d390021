package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Opens an asset's video file through the given factory (RandomAccessFileFactory): the cached copy
 * when there is one, otherwise the file being downloaded. Null when neither can be opened.
 */
public final class RandomAccessFileProvider implements Function0<RandomAccessFileWrapper> {
    private final Function3<VideoAsset, TempFileDownloadHelper, FileCache, RandomAccessFileWrapper> factory;
    private final VideoAsset asset;
    private final TempFileDownloadHelper helper;
    private final FileCache fileCache;

    public RandomAccessFileProvider(Function3<VideoAsset, TempFileDownloadHelper, FileCache, RandomAccessFileWrapper> factory,
                                    VideoAsset asset, TempFileDownloadHelper helper, FileCache fileCache) {
        this.factory = factory;
        this.asset = asset;
        this.helper = helper;
        this.fileCache = fileCache;
    }

    @Override
    public RandomAccessFileWrapper invoke() {
        return factory.invoke(asset, helper, fileCache);
    }
}
