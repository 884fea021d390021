/*
 * Singleton holding one process-wide debug switch; IS_DEBUG is static, so every caller shares it,
 * and it stays false until set.
 */
package com.talvato.widget.animation;

public final class DebugFlags {
    private static boolean IS_DEBUG;
    public static final DebugFlags INSTANCE = new DebugFlags();

    private DebugFlags() {
    }

    public final boolean getIS_DEBUG() {
        return IS_DEBUG;
    }

    public final void setIS_DEBUG(boolean z) {
        IS_DEBUG = z;
    }
}
