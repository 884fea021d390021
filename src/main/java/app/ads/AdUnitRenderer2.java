package app.ads;

/**
 * The ad renderer as the template commands read it: the impression it shows now (null when none)
 * and its video renderer (null when the ad has no video).
 */
public interface AdUnitRenderer2 {
    ActiveImpression getActiveImpression();

    VideoRenderer getVideoRenderer();

    interface ActiveImpression {
        AdView getAdView();
    }

    interface AdView {
        /** The protocol the ad's view runs (a VideoProtocol for video ads, a VideoPlayerImpl player). */
        Object getProtocol();
    }

    interface VideoRenderer {
        void stop();
    }
}
