package app.ads;

/**
 * The source of the Google advertising id (AdvertisingIdProvider asks it on all devices but Amazon
 * ones).
 */
public interface GoogleAdvertisingIdSource {
    AdvertisingIdResult fetchAdvertisingId();
}
