package androidx.constraintlayout.core.dsl;

import java.util.List;

/** Small app helpers under the short name the shrinker gave them. */
public final class a_2 {

    private a_2() {
    }

    /** The element {@code fromEnd} places before the end of the list (1 = the last one). */
    public static Object f(List<?> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }

    /** The text followed by the value. */
    public static String q(String text, Object value) {
        return text + value;
    }
}
