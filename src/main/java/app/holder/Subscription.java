package app.holder;

/**
 * A subscriber object registered for one of its event methods. active turns false when the
 * subscriber is unregistered, so events already queued for it are dropped.
 */
public final class Subscription {
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;
    public volatile boolean active = true;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Subscription)) {
            return false;
        }
        Subscription that = (Subscription) other;
        return subscriber == that.subscriber && subscriberMethod.equals(that.subscriberMethod);
    }

    @Override
    public int hashCode() {
        return subscriber.hashCode() + subscriberMethod.method.hashCode();
    }
}
