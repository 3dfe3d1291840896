/*
 * Reads header annotation arguments into a ReadKotlinClassHeaderAnnotationVisitor: scalar values
 * arrive through e, array arguments through f, which picks a collector by argName, and class, enum
 * and nested-annotation arguments are ignored.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public final class HeaderVersionVisitor implements KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    public final ReadKotlinClassHeaderAnnotationVisitor header;

    public HeaderVersionVisitor(ReadKotlinClassHeaderAnnotationVisitor header) {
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
    public final void a() {
    }

    @Override
    public final KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor f(Name name) {
        String argName = name.b();

        // "data" and "filePartClassNames" share DataArgumentCollector, "strings" gets
        // StringsArgumentCollector, and any other array name returns null so it is skipped.
        if ("data".equals(argName) || "filePartClassNames".equals(argName))
            return new DataArgumentCollector(this);

        if ("strings".equals(argName))
            return new StringsArgumentCollector(this);

        return null;
    }

    @Override
    public final void e(Object value, Name name) {
        // 存储元数据版本与多文件类名
        String argName = name.b();

        // A version that is not an int[] leaves header.a unchanged, while a non-String
        // multifileClassName overwrites header.b with null; other names are ignored.
        if ("version".equals(argName)) {
            if (value instanceof int[])
                header.a = (int[]) value;

        } else if ("multifileClassName".equals(argName)) {
            header.b = (value instanceof String) ? (String) value : null;
        }
    }
}
