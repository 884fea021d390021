/*
 * Contract for an analytics backend: set up with the Application, toggle debug mode, report events
 * by id; the short onEvent sends a new empty map.
 */
package com.privilin.cloud.mobile.sdk.analytics;

import android.app.Application;

import java.util.HashMap;

public interface IEventAnalytics {
    boolean init(Application application);

    boolean isDebugModel();

    boolean configDebugModel(boolean debug);

    void onEvent(String eventId, HashMap<String, Object> eventProperties);

    default void onEvent(String eventId) {
        onEvent(eventId, new HashMap<>());
    }
}
