/*
 * Holds a settable current MethodHolder and a shared empty one built from three null Methods.
 */
package app.reflect;

import java.lang.reflect.Method;

public abstract class ReflectHolder {
    public static MethodHolder current;
    public static final MethodHolder empty = new MethodHolder((Method) null, (Method) null, (Method) null);
}
