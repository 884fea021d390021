package app.ads;

/**
 * The screen an ad is shown on, with its view model.
 */
public interface AdScreen {
    ScreenViewModel getViewModel();
}
