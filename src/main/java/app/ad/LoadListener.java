package app.ad;

/** Told when an ad (native or banner) finished loading and was stored. */
public interface LoadListener {
    void onAdLoaded();
}
