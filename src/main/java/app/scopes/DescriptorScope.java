/*
 * Contract for a scope that answers member queries: type aliases, functions and variables by name,
 * every descriptor matching a kind filter, and the set of names it holds for each member category.
 */
package app.scopes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

/**
 * Member lookup by name and by descriptor kind.
 */
public interface DescriptorScope {
    
    TypeAliasDescriptor getTypeAliasByName(Name name);
    
    /**
     * Fills the caller's list instead of returning a new collection, so the caller allocates the
     * result and owns it.
     */
    void getContributedDescriptors(ArrayList result, DescriptorKindFilter kindFilter, Function1 nameFilter);
    
    Collection getContributedFunctions(Name name, NoLookupLocation location);
    
    Collection getContributedVariables(Name name, NoLookupLocation location);
    
    Set getClassifierNames();
    
    Set getFunctionNames();
    
    Set getVariableNames();
}
