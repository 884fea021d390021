package callbacks;

/**
 * Receives a {@link TextSlideAnimation}.
 */
public interface ListenerSetter {

    /**
     * Set the {@link TextSlideAnimation} to use
     *
     * @param listener the listener
     */
    void setListener(TextSlideAnimation listener);
}
