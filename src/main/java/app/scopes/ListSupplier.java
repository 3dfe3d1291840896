/*
 * Function0 that returns the list it was built with on every call. invoke ignores kind and hands
 * back that same list object, so callers see any later changes made to it.
 */
package app.scopes;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Returns the wrapped list. */
public final class ListSupplier implements Function0 {
    public final int kind;
    
    public final ArrayList currentExtensionsByReceiver;

    public ListSupplier(ArrayList currentExtensionsByReceiver, int kind) {
        this.kind = kind;
        this.currentExtensionsByReceiver = currentExtensionsByReceiver;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = this.currentExtensionsByReceiver;
        
        return arrayList;
    }
}
