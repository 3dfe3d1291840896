/*
 * Lazily-free singleton of KotlinBuiltIns, built once in the static initializer with its own
 * LockBasedStorageManager, whose platform-dependent declaration filter accepts all declarations.
 */
package builtins;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class FallbackBuiltIns extends KotlinBuiltIns {
    public static final FallbackBuiltIns instance;

    @Override
    public PlatformDependentDeclarationFilter p() {
        return PlatformDependentDeclarationFilter.All.a;
    }

    public FallbackBuiltIns(LockBasedStorageManager lockBasedStorageManager) {
        super(lockBasedStorageManager);
    }

    static {
        LockBasedStorageManager storage = new LockBasedStorageManager("FallbackBuiltIns");
        FallbackBuiltIns builtIns = new FallbackBuiltIns(storage);
        // c(true) runs on the new instance before it is stored in the static field, so readers of
        // instance only see it after that call.
        builtIns.c(true);
        instance = builtIns;
    }
}
