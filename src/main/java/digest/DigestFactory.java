/*
 * Glide pool factory that makes a new PoolableDigest backed by a SHA-256 MessageDigest whenever
 * the pool needs one.
 */
package digest;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory implements FactoryPools.Factory<PoolableDigest> {
    @Override // com.bumptech.glide.util.pool.FactoryPools.Factory
    public PoolableDigest create() {
        try {
            return new PoolableDigest(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked because create cannot declare checked exceptions.
            throw new RuntimeException(e);
        }
    }
}
