/* Stand-in for the GroMore GDT adapter base (ad SDK plumbing, not served; no mediation host here): typed reads of loosely typed values. */
package com.bytedance.msdk.adapter.gdt.base.utils;

public final class MediationValueUtil {
    private MediationValueUtil() {
    }

    /** The value when it is of the asked type, else the default. */
    @SuppressWarnings("unchecked")
    public static <T> T objectValue(Object value, Class<T> clazz, T defaultValue) {
        return clazz.isInstance(value) ? (T) value : defaultValue;
    }

    /** The neutral value of a return type: null for objects, false/0 for primitives. */
    public static Object checkClassType(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.FALSE;
        }
        if (type == int.class || type == Integer.class) {
            return 0;
        }
        if (type == long.class || type == Long.class) {
            return 0L;
        }
        if (type == double.class || type == Double.class) {
            return 0d;
        }
        if (type == float.class || type == Float.class) {
            return 0f;
        }
        return null;
    }
}
