package app.ad;

/**
 * Identifies one loaded ad: the ad unit id it was loaded for. Loaded ads are kept in a map under
 * this id, so a new load for the same unit replaces the older ad.
 */
public final class AdKey {
    public final String id;

    public AdKey(String id) {
        this.id = id;
    }
}
