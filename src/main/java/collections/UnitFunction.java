/*
 * A single shared instance is enough because the function keeps no state; invoke never reads its
 * three arguments, so any values, null included, give Unit.INSTANCE.
 */
package collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument function that ignores its arguments and returns {@link Unit}.
 */
public final class UnitFunction implements Function3 {
    public static final UnitFunction instance = new UnitFunction();

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return Unit.INSTANCE;
    }
}
