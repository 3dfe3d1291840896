/*
 * Immutable holder for a SimpleType together with an int index and a nullable flag. Only the type
 * has a getter; index and nullable are read as public fields.
 */
package app.ralratix;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import org.jetbrains.annotations.Nullable;

public final class SimpleTypeHolder {
    public final SimpleType type;
    public final int index;
    public final boolean nullable;

    public SimpleTypeHolder(SimpleType type, int index, boolean nullable) {
        this.type = type;
        this.index = index;
        this.nullable = nullable;
    }

    @Nullable
    public final SimpleType getType() {
        return this.type;
    }
}
