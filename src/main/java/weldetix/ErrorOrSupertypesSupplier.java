/*
 * Acts as a no-argument supplier whose result depends on kind. Kind 0 treats source as a
 * TypeParameterUpperBoundEraser and returns an ErrorUtils.c result built from it. Any other kind
 * treats source as a NewCapturedTypeConstructor and forwards to the Function0 held in its b field.
 */
package weldetix;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class ErrorOrSupertypesSupplier implements Function0 {

	public final int kind;
	public final Object source;

	public ErrorOrSupertypesSupplier(int kind, Object source) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				// Passes the CANNOT_COMPUTE_ERASED_BOUND kind with a one-element array holding the
				// eraser's toString text.
				return ErrorUtils.c(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, new String[]{((TypeParameterUpperBoundEraser) this.source).toString()});
			default:
				NewCapturedTypeConstructor newCapturedTypeConstructor = (NewCapturedTypeConstructor) this.source;
				Function0 supplier = newCapturedTypeConstructor.b;
				// When that field is null, the supplier yields null instead of a list, and a
				// source of the wrong type fails with ClassCastException in either branch.
				if (supplier != null) {
					return (List) supplier.invoke();
				}
				return null;
		}
	}
}
