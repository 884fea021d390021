package app.api;

/** A signed-in social (Twitter) account whose calls the API clients may make. */
public interface Session {
}
