/*
 * One object that serves as both SourceElement and SourceFile and behaves only through toString,
 * which prints NO_SOURCE for kind 0 and the default Object form for every other kind.
 */
package app.stubs;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

/**
 * Source element and source file; kind 0 stands for a missing source.
 */
public final class NoSourceElement implements SourceElement, SourceFile {
    public final int kind;

    public NoSourceElement(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "NO_SOURCE";
            default:
                return super.toString();
        }
    }
}
