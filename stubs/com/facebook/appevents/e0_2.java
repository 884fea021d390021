// Stand-in for the Facebook SDK's SessionEventsState under its R8 name (no registry serves the
// SDK): app events are accepted and dropped, so none accumulate.
package com.facebook.appevents;

public final class e0_2 {
    public final Object attributionIdentifiers;
    public final String anonymousAppDeviceGuid;

    public e0_2(Object attributionIdentifiers, String anonymousAppDeviceGuid) {
        this.attributionIdentifiers = attributionIdentifiers;
        this.anonymousAppDeviceGuid = anonymousAppDeviceGuid;
    }

    /** addEvent: dropped. */
    public void a(Object event) {
    }

    /** The number of accumulated events: always 0, since none are kept. */
    public int c() {
        return 0;
    }
}
