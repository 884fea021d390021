// Stand-in for the Adjust SDK's AdjustEvent (no registry here serves it as a plain jar).
package com.adjust.sdk;

public final class AdjustEvent {
    public final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
