/*
 * Singleton StdlibClassFinder whose method a looks up the class with id StandardClassIds.A in the
 * given module and its dependencies through findClassAcrossModuleDependencies, and returns
 * whatever ClassDescriptor that lookup yields.
 */
package app.reflect.impl;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.StandardClassIds;
import kotlin.reflect.jvm.internal.impl.resolve.StdlibClassFinder;

public final class StdlibClassFinderImpl implements StdlibClassFinder {

    public static final StdlibClassFinderImpl INSTANCE = new StdlibClassFinderImpl();

    @Override
    public final ClassDescriptor a(ModuleDescriptor moduleDescriptor) {
        return FindClassInModuleKt.findClassAcrossModuleDependencies(moduleDescriptor, StandardClassIds.A);
    }
}
