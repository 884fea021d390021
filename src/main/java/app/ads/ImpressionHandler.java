package app.ads;

/**
 * An impression as the close-video command reads it: the impression shown (null when none) and the
 * wrapper that holds its player.
 */
public interface ImpressionHandler {
    ShownImpression getImpression();

    interface ShownImpression {
        PlayerHolder getWrapper();
    }
}
