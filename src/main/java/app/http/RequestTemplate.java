package app.http;

/** A prepared request of a REST service interface, sent at most once; it can be canceled. */
public interface RequestTemplate {
    boolean isCanceled();

    void cancel();
}
