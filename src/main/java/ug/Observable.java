package ug;

/** A source of values; subscribing starts delivery to the given observer. */
public abstract class Observable implements ObservableSource {
    @Override
    public final void subscribe(Object observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Object observer);
}
