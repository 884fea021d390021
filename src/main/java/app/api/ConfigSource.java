package app.api;

/** Where the tweet actions find the signed-in social account; null while nobody is signed in. */
public interface ConfigSource {
    Session getSession();
}
