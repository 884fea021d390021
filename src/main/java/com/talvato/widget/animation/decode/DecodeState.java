/*
 * Lists four decoder states; ENTRIES builds them once as a Kotlin EnumEntries list in declaration
 * order.
 */
package com.talvato.widget.animation.decode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DecodeState {
    IDLE,
    RUNNING,
    INITIALIZING,
    FINISHING;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
