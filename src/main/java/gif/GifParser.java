package gif;

/**
 * Reads the header of a GIF (size, frames) before it is decoded; parsers are pooled and reused
 * (TypedDelegate.acquireBuffer / releaseBuffer).
 */
public final class GifParser {
}
