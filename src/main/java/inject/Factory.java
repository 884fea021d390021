package inject;

/** Makes (or returns) the value it provides each time get() is called. */
public interface Factory {
    Object get();
}
