package com.privilin.cloud.mobile.sdk.util;

import android.os.Looper;

import com.privilin.cloud.mobile.sdk.entity.BaseEvent;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's event bus. Subscribers register themselves and receive every posted BaseEvent in
 * onReceiveEvent, always on the main thread: a post from the main thread is delivered at once,
 * a post from any other thread is handed to the main looper.
 */
public final class CEventBus {

    /**
     * Implemented by screens and managers that want bus events; they pick the events they need by
     * BaseEvent.getType().
     */
    public interface CEventSubscriber {
        void onReceiveEvent(BaseEvent event);
    }

    private static volatile CEventBus defaultInstance;

    private final CopyOnWriteArrayList<CEventSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public static CEventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (CEventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new CEventBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Registering the same subscriber twice keeps one entry, so it gets each event once.
     */
    public void register(CEventSubscriber subscriber) {
        if (subscriber != null) {
            subscribers.addIfAbsent(subscriber);
        }
    }

    public void unregister(CEventSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(BaseEvent event) {
        if (event == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            HandlerUtil.post(() -> deliver(event));
        }
    }

    /**
     * Iterates over a snapshot, so a subscriber may unregister itself while handling the event.
     */
    private void deliver(BaseEvent event) {
        for (CEventSubscriber subscriber : subscribers) {
            subscriber.onReceiveEvent(event);
        }
    }
}
