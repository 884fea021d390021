package app.link;

/**
 * The result of building a short share link (the link service's ShortDynamicLink); the share
 * screen reads the short link from it.
 */
public interface DynamicLinkResult {
}
