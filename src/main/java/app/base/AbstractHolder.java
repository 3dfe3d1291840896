/*
 * Declares an abstract subclass of ViewBase that adds no members of its own.
 */
package app.base;

public abstract class AbstractHolder extends ViewBase {
}
