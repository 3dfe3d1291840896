/*
 * Poolable wrapper around a MessageDigest; getVerifier returns the n0.a_2 instance created with
 * the object, as Glide's FactoryPools asks of pooled items.
 */
package digest;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;

public final class PoolableDigest implements FactoryPools.Poolable {

    public final n0.a_2 verifier = new n0.a_2();
    public final MessageDigest messageDigest;

    public PoolableDigest(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override // com.bumptech.glide.util.pool.FactoryPools.Poolable
    public n0.a_2 getVerifier() {
        return this.verifier;
    }
}
