/*
 * Immutable pair of a Kotlin type and an int depth. The constructor takes an UnwrappedType, but
 * the field and the getter expose it as the wider KotlinType.
 */
package app.ralratix;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import org.jetbrains.annotations.Nullable;

public final class TypeDepthHolder {
    public final int depth;
    public final KotlinType type;

    public TypeDepthHolder(UnwrappedType type, int depth) {
        this.type = type;
        this.depth = depth;
    }

    @Nullable
    public final KotlinType getType() {
        return this.type;
    }
}
