package app.listener;

/**
 * A listener bound to one activity and one callback id (LoginCallback). It declares no methods:
 * its implementors only carry the activity and the id.
 */
public interface ActivityListener {
}
