package androidx.emoji2.text;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.User;

/**
 * One renamed name (not emoji2 code) for two unrelated classes, so it offers both shapes:
 * - the sign-in response builder: new r_2(user).b() is the IdpResponse of that user;
 * - the measurement session configuration: r_2.a(creativeType, impressionType, impressionOwner,
 *   mediaEventsOwner), whose c is the owner of the media events.
 */
public final class r_2 {

    /** Builder shape: the signed-in user. */
    public final User user;

    /** Configuration shape: creative type, impression type, impression owner, media events owner. */
    public final Object a;
    public final Object b;
    public final Object d;
    public final Object c;

    public r_2(User user) {
        this.user = user;
        this.a = null;
        this.b = null;
        this.d = null;
        this.c = null;
    }

    private r_2(Object creativeType, Object impressionType, Object impressionOwner, Object mediaEventsOwner) {
        this.user = null;
        this.a = creativeType;
        this.b = impressionType;
        this.d = impressionOwner;
        this.c = mediaEventsOwner;
    }

    /** The response of a successful sign-in of user. */
    public IdpResponse b() {
        return new IdpResponse.Builder(user).build();
    }

    /**
     * A session configuration. Every part is required; the callers log the
     * IllegalArgumentException and go on without a session.
     */
    public static r_2 a(Object creativeType, Object impressionType, Object impressionOwner, Object mediaEventsOwner) {
        if (creativeType == null) {
            throw new IllegalArgumentException("CreativeType is null");
        }
        if (impressionType == null) {
            throw new IllegalArgumentException("ImpressionType is null");
        }
        if (impressionOwner == null) {
            throw new IllegalArgumentException("Impression owner is null");
        }
        if (mediaEventsOwner == null) {
            throw new IllegalArgumentException("Media events owner is null");
        }
        return new r_2(creativeType, impressionType, impressionOwner, mediaEventsOwner);
    }
}
