package app.http;

/** Converts a raw answer body into the result of a service method (a response converter). */
public interface CallStarter {
    Object convert(Object body);
}
