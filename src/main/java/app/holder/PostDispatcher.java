package app.holder;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Delivers queued posts (PostedTask) to their subscriber methods; DispatchRunnable (opcode 16)
 * takes one task off a CallbackRouter post queue per run and hands it here.
 */
public final class PostDispatcher {
    private static volatile PostDispatcher instance;

    public final Logger logger = Logger.getLogger("PostDispatcher");

    public static PostDispatcher getInstance() {
        if (instance == null) {
            synchronized (PostDispatcher.class) {
                if (instance == null) {
                    instance = new PostDispatcher();
                }
            }
        }
        return instance;
    }

    /** Calls the task's subscriber method with its event; the task is cleared for reuse. */
    public void dispatch(PostedTask task) {
        Object event = task.event;
        Object subscriber = task.subscriber;
        java.lang.reflect.Method method = task.method;
        task.event = null;
        task.subscriber = null;
        task.method = null;
        task.next = null;
        if (subscriber == null || method == null) {
            return;
        }
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            logger.log(Level.SEVERE, "Could not dispatch event: " + event + " to subscribing class "
                    + subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
