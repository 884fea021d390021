package com.talvato.widget.animation.decode;

import ih.EnumEntries;
import q9.ToastHelper;

public enum DecodeState {
    IDLE,
    RUNNING,
    INITIALIZING,
    FINISHING;

    /**
     * Built once from values() at class load and shared by every getEntries call.
     */
    private static final EnumEntries ENTRIES = ToastHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
