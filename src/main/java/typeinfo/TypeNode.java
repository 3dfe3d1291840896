/*
 * Pairs a KotlinType with a parent TypeNode, so nodes form a chain that can be followed upward
 * through parent.
 */
package typeinfo;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;

public final class TypeNode {

    public final TypeNode parent;

    public final KotlinType type;

    public TypeNode(KotlinType type, TypeNode parent) {
        this.type = type;
        this.parent = parent;
    }

    @NotNull
    public final KotlinType getType() {
        return this.type;
    }
}
