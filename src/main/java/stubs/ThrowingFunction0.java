/*
 * A Function0 whose invoke always throws NullPointerException, as throw null does.
 */
package stubs;

import kotlin.jvm.functions.Function0;

public final class ThrowingFunction0 implements Function0 {

    @Override
    public final Object invoke() {
        throw null;
    }
}
