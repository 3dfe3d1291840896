/*
 * Type-constructor equality for KotlinTypeChecker that rejects null arguments with an
 * IllegalArgumentException and otherwise defers to a.equals(b).
 */
package app.reflect.impl;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public final class TypeConstructorEqualityChecker implements KotlinTypeChecker.TypeConstructorEquality {

    @Override
    public final boolean equals(TypeConstructor a, TypeConstructor b) {
        if (a == null) {
            throwArgumentError(0);
            throw null;
        } else if (b == null) {
            throwArgumentError(1);
            throw null;
        } else {
            return a.equals(b);
        }
    }


    public static void throwArgumentError(int i) {
        Object[] objArr = new Object[3];
        objArr[0] = i != 1 ? "a" : "b";
        objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        objArr[2] = "equals";
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }
}
