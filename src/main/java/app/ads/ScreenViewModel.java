package app.ads;

/**
 * The view model of the screen an ad is shown on (AdScreen).
 */
public interface ScreenViewModel {
}
