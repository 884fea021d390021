package app.ads;

/**
 * The ad SDK's store of session data (read when an AdSession is made).
 */
public interface SessionStore {
}
