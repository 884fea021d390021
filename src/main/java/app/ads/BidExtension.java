package app.ads;

/**
 * The SDK-specific extension of an OpenRTB bid.
 */
public interface BidExtension {
}
