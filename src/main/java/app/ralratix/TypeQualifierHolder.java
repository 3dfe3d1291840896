/*
 * Immutable holder for three values: a Kotlin type marker, Java type qualifiers grouped by element
 * type, and a type parameter marker. The constructor stores whatever it receives, null included,
 * with no checks.
 */
package app.ralratix;

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

import org.jetbrains.annotations.Nullable;

public final class TypeQualifierHolder {
    public final KotlinTypeMarker type;
    public final JavaTypeQualifiersByElementType qualifiers;
    public final TypeParameterMarker typeParameter;

    public TypeQualifierHolder(KotlinTypeMarker type, JavaTypeQualifiersByElementType qualifiers, TypeParameterMarker typeParameter) {
        this.type = type;
        this.qualifiers = qualifiers;
        this.typeParameter = typeParameter;
    }

    @Nullable
    public final KotlinTypeMarker getType() {
        return this.type;
    }
}
