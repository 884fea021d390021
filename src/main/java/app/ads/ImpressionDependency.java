package app.ads;

import app.ad.AdType;

/**
 * What one impression is made of: the ad unit and type, the completion request and impression
 * callback, and the impression's campaign, media, tracking and call-to-action data.
 */
public interface ImpressionDependency {
    AdUnit getAdUnit();

    AdType getAdType();

    ClickRequestTracker getCompleteRequest();

    ImpressionCallback getImpressionCallback();

    String getCampaignId();

    String getMediaUrl();

    String getTrackingUrl();

    String getCtaUrl();

    long getTimestamp();

    String getAdFormat();

    String getNetworkName();

    String getPlacement();

    String getViewportInfo();
}
