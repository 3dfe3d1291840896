/*
 * Holds a value and a list in a doubly linked node, and a new node points to itself in both
 * directions until it is spliced in.
 */
package arraypool;

import java.util.ArrayList;

public final class LinkedNode {
	public final Object value;
	public LinkedNode prev = this;
	public LinkedNode next = this;
	public ArrayList list;

	public LinkedNode(Releasable value) {
		this.value = value;
	}
}
