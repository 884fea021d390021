package media.decoder;

/** A resource that is let go on a handler's thread (CallbackDispatcher.postToHandler). */
public interface Releasable {
    void release();
}
