package app.holder;

import java.lang.reflect.Method;

/**
 * One event waiting to be handed to one subscriber method; queued through its next link
 * (CallbackRouter's post queue) until PostDispatcher.dispatch delivers it.
 */
public final class PostedTask {
    public Object event;
    public Object subscriber;
    public Method method;
    public PostedTask next;

    public PostedTask(Object event, Object subscriber, Method method) {
        this.event = event;
        this.subscriber = subscriber;
        this.method = method;
    }
}
