/*
 * Wraps a SimpleType by delegation and tags it with an int variant. Variant 0 answers false from
 * I0 and every other variant answers true, and S0 rebuilds the wrapper around a new delegate while
 * keeping that split.
 */
package weldetix;

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class MarkedSimpleType extends DelegatingSimpleTypeImpl {

	public final int variant;

	public MarkedSimpleType(SimpleType delegate, int variant) {
		super(delegate);
		this.variant = variant;
	}

	@Override
	public final boolean I0() {
		switch (variant) {
			case 0:
				return false;
			default:
				return true;
		}
	}

	@Override
	public final DelegatingSimpleType S0(SimpleType simpleType) {
		// Any non-zero variant becomes 1 in the copy, so a wrapper built with variant 5 yields one
		// with variant 1, and I0 still answers true.
		switch (variant) {
			case 0:
				return new MarkedSimpleType(simpleType, 0);
			default:
				return new MarkedSimpleType(simpleType, 1);
		}
	}
}
