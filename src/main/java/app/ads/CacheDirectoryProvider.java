package app.ads;

/**
 * The ad SDK's cache directories (CacheDirectories).
 */
public interface CacheDirectoryProvider {
}
