/*
 * Two-argument function that reports every pair of declaration descriptors as not matching: it
 * casts both arguments to DeclarationDescriptor, so non-null arguments of other types throw
 * ClassCastException, and then returns Boolean.FALSE.
 */
package app.reflect.impl;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public final class AlwaysFalseDescriptorComparator implements Function2 {

    public static final AlwaysFalseDescriptorComparator INSTANCE = new AlwaysFalseDescriptorComparator();

    @Override
    public final Object invoke(Object first, Object second) {
        DeclarationDescriptor f = (DeclarationDescriptor) first;
        DeclarationDescriptor g = (DeclarationDescriptor) second;
        return Boolean.FALSE;
    }
}
