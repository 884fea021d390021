package app.model;

/** The author of a tweet (Tweet.user): the handle its profile link is built from. */
public final class EventTracker {
    /** The handle without "@", e.g. "jack" for twitter.com/jack. */
    public final String screenName;

    public EventTracker(String screenName) {
        this.screenName = screenName;
    }
}
