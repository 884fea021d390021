/*
 * Audio output routes, each with a fixed integer code from 0 to 3 that follows declaration order.
 */
package app.ads;

public enum AudioOutputKind {
    BUILTIN_SPEAKER(0), WIRED_HEADPHONES(1), BLUETOOTH_A2DP(2), OTHER(3);

    public final int code;

    AudioOutputKind(int code) {
        this.code = code;
    }

    /**
     * Builds a new array on each call.
     */
    public static final AudioOutputKind[] all() {
        return new AudioOutputKind[]{BUILTIN_SPEAKER, WIRED_HEADPHONES,
                BLUETOOTH_A2DP, OTHER};
    }

    public final int getCode() {
        return code;
    }
}
