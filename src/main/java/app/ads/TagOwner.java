package app.ads;

/**
 * The class whose full name is the ad SDK's log tag ClassNames.TAG.
 */
public final class TagOwner {
    private TagOwner() {
    }
}
