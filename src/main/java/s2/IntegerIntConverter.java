/*
 * Unboxes each Integer to an int for mapToInt; a null element throws NullPointerException.
 */
package s2;

import java.util.function.ToIntFunction;

public final class IntegerIntConverter implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return (Integer) obj;
    }
}
