/*
 * Argument visitor bound to a ReadKotlinClassHeaderAnnotationVisitor that drops every argument
 * kind except arrays; f gives a matching array argument to a new UnnamedArrayCollector holding
 * this visitor and returns null otherwise, so the caller skips it.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public final class HeaderArgumentStub implements KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    public final ReadKotlinClassHeaderAnnotationVisitor header;

    public HeaderArgumentStub(ReadKotlinClassHeaderAnnotationVisitor header) {
        this.header = header;
    }

    @Override
    public final void d(Name name, ClassLiteralValue value) {
    }

    @Override
    public final void c(Name name, ClassId enumClassId, Name enumEntryName) {
    }

    @Override
    public final KotlinJvmBinaryClass.AnnotationArgumentVisitor b(ClassId classId, Name name) {
        return null;
    }

    @Override
    public final KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor f(Name name) {
        // Only the one name compared here gets a collector; class, enum, scalar and
        // nested-annotation arguments fall into the empty methods.
        if ("".equals(name.b())) {
            return new UnnamedArrayCollector(this);
        }
        return null;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void e(Object o, Name name) {

    }
}
