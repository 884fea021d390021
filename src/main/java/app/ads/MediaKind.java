/*
 * Media types whose integer codes 0 to 4 follow declaration order; all() returns a new array of
 * every constant.
 */
package app.ads;

/**
 * Media types.
 */
public enum MediaKind {
    UNKNOWN(0), HTML(1), VIDEO(2), AUDIO(3), NATIVE(4);

    public final int code;

    MediaKind(int code) {
        this.code = code;
    }

    public static final MediaKind[] all() {
        return new MediaKind[] {
                UNKNOWN, HTML, VIDEO, AUDIO, NATIVE
        };
    }

    public final int getCode() {
        return code;
    }


}
