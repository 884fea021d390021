package app.holder;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

/**
 * One event-handling method of a subscriber class: the method, the event class it takes, the
 * thread it wants to be called on, its priority (higher first) and whether it also gets the last
 * sticky event when it subscribes.
 */
public final class SubscriberMethod {
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriberMethod)) {
            return false;
        }
        SubscriberMethod that = (SubscriberMethod) other;
        return method.equals(that.method) && eventType == that.eventType;
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
