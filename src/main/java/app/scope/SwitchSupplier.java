/*
 * A Function0 whose result depends on mode. Mode 0 invokes the wrapped supplier for a MemberScope
 * and returns what h() gives when it is an AbstractScopeAdapter, or the scope itself otherwise.
 * Other modes pass the supplier's result, as an Iterable, to ActivityResultListener.fromIterable.
 */
package app.scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

import app.collections.ActivityResultListener;

public final class SwitchSupplier implements Function0 {
   public final int mode;
   public final Function0 supplier;

   public SwitchSupplier(int mode, Function0 supplier) {
      this.mode = mode;
      this.supplier = supplier;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            // The supplier must yield a MemberScope, or the cast throws ClassCastException.
            MemberScope scope = (MemberScope) this.supplier.invoke();

            if (scope instanceof AbstractScopeAdapter) {
               return ((AbstractScopeAdapter) scope).h();
            }

            return scope;
         default:
            KProperty[] properties = DeserializedMemberScope.f;

            return ActivityResultListener.fromIterable((Iterable) this.supplier.invoke());
      }
   }
}
