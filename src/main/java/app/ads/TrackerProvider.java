package app.ads;

/**
 * The ad SDK's tracking component, as the providers receive it (they cast it to TrackerComponent).
 */
public interface TrackerProvider {
}
