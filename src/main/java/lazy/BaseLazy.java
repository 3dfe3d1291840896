/*
 * Declares an empty abstract subclass of LazyBase that adds no members of its own.
 */
package lazy;

import base.LazyBase;

public abstract class BaseLazy extends LazyBase {
}
