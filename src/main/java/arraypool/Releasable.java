/*
 * Defines a single-method contract for objects that can be handed back through release.
 */
package arraypool;

public interface Releasable {
	void release();
}
