package ug;

/** A source of values that an observer subscribes to. */
public interface ObservableSource {
    void subscribe(Object observer);
}
