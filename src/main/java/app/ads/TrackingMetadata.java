package app.ads;

import android.util.Size;

/**
 * What a tracking event knows of the ad it concerns; every field may be null.
 */
public final class TrackingMetadata {
    public final String impressionId;
    public final String creativeId;
    public final String templateUrl;
    public final Size size;

    public TrackingMetadata(String impressionId, String creativeId, String templateUrl, Size size) {
        this.impressionId = impressionId;
        this.creativeId = creativeId;
        this.templateUrl = templateUrl;
        this.size = size;
    }
}
