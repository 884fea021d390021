package app.ads;

/**
 * An impression as the mute command reads it: its renderer (null before one is attached), whose
 * holder has the player.
 */
public interface AdImpression {
    Renderer getRenderer();

    interface Renderer {
        PlayerHolder getHolder();
    }
}
