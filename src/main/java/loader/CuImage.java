package loader;

/**
 * What the image manager keeps as its loader (analytics.CuImageLoader is the one in use).
 */
public interface CuImage {
}
