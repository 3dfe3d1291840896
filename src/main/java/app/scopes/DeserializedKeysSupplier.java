/*
 * Function0 that builds a name set each time it is invoked. Kind 0 unites the keys of the owner's
 * functions index with the scope's o() set. Any other kind unites the properties index keys with
 * the scope's p() set.
 */
package app.scopes;

import java.util.Set;

import collections.SetOps;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

/** Combines the key set of an index map with a name set of the member scope. */
public final class DeserializedKeysSupplier implements Function0 {
    public final int kind;
    
    public final ProtoIndex owner;
    public final DeserializedMemberScope scope;


    public DeserializedKeysSupplier(ProtoIndex owner, DeserializedMemberScope scope, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
    }


    @Override
    public final Object invoke() {
        Set set;
        switch (this.kind) {
            case 0:
                // The union is rebuilt on every call, so entries added to the index maps appear in
                // the next result.
                Set set2 = this.owner.functions.keySet();
                set = SetOps.union(set2, this.scope.o());
                break;
            default:
                // Every nonzero kind lands here, so only 0 selects functions.
                Set set3 = this.owner.properties.keySet();
                set = SetOps.union(set3, this.scope.p());
                break;
        }
        return set;
    }
}
