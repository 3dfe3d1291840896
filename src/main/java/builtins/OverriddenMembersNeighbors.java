/*
 * Stateless, shared neighbor function for DFS over callable member descriptors: for each node it
 * returns the collection reached through a().k() on that descriptor.
 */
package builtins;

import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class OverriddenMembersNeighbors implements DFS.Neighbors {
    public static final OverriddenMembersNeighbors INSTANCE;

    @Override
    public Iterable j(Object obj) {
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        // The static field is read into a local only; its value does not affect the result.
        KProperty[] kPropertyArr = JvmBuiltInsCustomizer.h;
        // Any node that is not a CallableMemberDescriptor, or a k() result that is not Iterable,
        // makes this throw ClassCastException.
        return (Iterable) callableMemberDescriptor.a().k();
    }

    static {
        OverriddenMembersNeighbors overriddenMembersNeighbors = new OverriddenMembersNeighbors();
        INSTANCE = overriddenMembersNeighbors;
    }
}
