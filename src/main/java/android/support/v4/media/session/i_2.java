package android.support.v4.media.session;

/**
 * A renamed class of the app (not media-compat code) with several roles, picked by kind. Kind 20
 * is the task a download request makes by default (DownloadRequest.createTask): it has no parts.
 */
public final class i_2 {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public i_2(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /**
     * Kind 0, the ad SDK's tracking event store (PreferenceStoreProvider): the SDK's shared
     * preferences (a) and the event tracker (b).
     */
    public i_2(Object preferences, Object tracker) {
        this(preferences, tracker, null, 0);
    }
}
