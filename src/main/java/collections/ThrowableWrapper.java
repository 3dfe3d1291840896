/*
 * Carries a Throwable as a plain value; toString delegates to it, so wrapping null makes toString
 * throw NullPointerException.
 */
package collections;

public final class ThrowableWrapper {

    public final Throwable throwable;

    public ThrowableWrapper(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        return throwable.toString();
    }
}
