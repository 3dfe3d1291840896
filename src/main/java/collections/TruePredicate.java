/*
 * One shared, stateless instance serves all callers; invoke never reads its argument, so null or
 * any object yields Boolean.TRUE.
 */
package collections;

import kotlin.jvm.functions.Function1;

/**
 * Predicate that accepts every input.
 */
public final class TruePredicate implements Function1 {
    public static final TruePredicate instance = new TruePredicate();

    @Override
    public final Object invoke(Object input) {
        return Boolean.TRUE;
    }
}
