/*
 * Holds one SHA-256 MessageDigest as a Glide FactoryPools poolable, so pooled holders reuse
 * digests instead of making one per hash; getVerifier gives the pool this holder's StateVerifier.
 */
package z2;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A pooled SHA-256 digest, reused to hash cache keys into file names.
 */
public final class DigestHolder implements FactoryPools.Poolable {
    public final MessageDigest digest;
    private final StateVerifier verifier = StateVerifier.newInstance();

    public DigestHolder() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // The checked exception becomes unchecked, so construction fails loudly if the
            // platform lacks SHA-256.
            throw new RuntimeException(e);
        }
    }

    @Override
    public StateVerifier getVerifier() {
        return verifier;
    }
}
