// Stand-in for the Facebook SDK's PersistedEvents under its R8 name (no registry serves the SDK):
// app events by key; nothing is ever persisted, so it starts and stays empty.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class d0_2 {
    private final HashMap<d_2, List<Object>> events = new HashMap<>();

    public Set<Map.Entry<d_2, List<Object>>> entrySet() {
        return events.entrySet();
    }
}
