package rx;

/** Receives the values of a stream, then its end. */
public interface Emitter {
    void onNext(Object value);

    void onComplete();
}
