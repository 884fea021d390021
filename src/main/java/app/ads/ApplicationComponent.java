package app.ads;

/**
 * The ad SDK's application component, as the components built over it receive it.
 */
public interface ApplicationComponent {
}
