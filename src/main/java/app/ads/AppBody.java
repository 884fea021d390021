package app.ads;

/**
 * The app fields of an ad request body.
 */
public interface AppBody {
}
