package app.ads;

/**
 * The user fields of an ad request body.
 */
public interface UserBody {
}
