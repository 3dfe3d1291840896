/*
 * Stateless marker whose only behavior is the fixed NULL_VALUE string from toString.
 */
package collections;

public final class NullValue {
    public NullValue() {
    }

    @Override
    public final String toString() {
        return "NULL_VALUE";
    }
}
