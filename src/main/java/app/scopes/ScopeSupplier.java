/*
 * Supplier over a LazyScope whose invoke branches on kind. Kind 0 computes the scope's descriptors
 * with the fixed DescriptorKindFilter.m and the shared NameFilter. Any other kind asks the scope's
 * provider to look up the scope's own key. Nothing is cached here, so every invoke repeats the
 * work and may return a different object.
 */
package app.scopes;

import app.scope.NameFilter;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

/** Computes the descriptors of a scope, or looks them up by the scope's key. */
public final class ScopeSupplier implements Function0 {
    public final int kind;
    
    public final LazyScope scope;

    public ScopeSupplier(LazyScope scope, int kind) {
        this.kind = kind;
        this.scope = scope;
        
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                DescriptorKindFilter kindFilter = DescriptorKindFilter.m;
                NameFilter nameFilter = NameFilter.INSTANCE;
                NoLookupLocation location = NoLookupLocation.FROM_BUILTINS;
                result = this.scope.computeDescriptors(kindFilter, nameFilter);
                break;
            // Every nonzero kind, negatives included, takes this lookup branch.
            default:
                result = this.scope.provider.lookup(this.scope.key);
                break;
        }
        return result;
    }
}
