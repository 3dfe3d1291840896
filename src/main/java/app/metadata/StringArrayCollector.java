/*
 * Collects the String elements of an annotation array argument and, when the array ends, passes
 * them as a String[] to onStringArray; class, enum, annotation and class-literal elements are
 * ignored.
 */
package app.metadata;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public abstract class StringArrayCollector implements KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {
    public final ArrayList<String> strings = new ArrayList<>();

    public abstract void onStringArray(String[] values);

    @Override
    public final void d(ClassId classId, Name name) {}

    @Override
    public final KotlinJvmBinaryClass.AnnotationArgumentVisitor b(ClassId classId) {
        return null;
    }

    @Override
    public final void e(ClassLiteralValue value) {}

    @Override
    public final void c(Object value) {
        // Non-String values are dropped, so elements "x", 5, "y" yield {"x", "y"}.
        if (value instanceof String) {
            this.strings.add((String)value);
        }
    }

    @Override
    public final void a() {
        // The list is never cleared, so a second a() call would report all earlier elements again.
        String[] array = new String[0];
        array = this.strings.<String>toArray(array);
        onStringArray(array);
    }
}
