/*
 * On each invoke, supplies function descriptors for a Kotlin enum's static scope. Mode 0 returns a
 * list of the descriptors DescriptorFactory.f and g build for the scope's class, in that order.
 * Any other mode returns a one-element list from DescriptorFactory.e when the scope's c flag is
 * set, and otherwise the empty list.
 */
package app.scope;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

import app.collections.CollectionFactory;

public final class EnumDescriptorSupplier implements Function0 {
   public final int mode;
   public final StaticScopeForKotlinEnum scope;

   public EnumDescriptorSupplier(StaticScopeForKotlinEnum scope, int mode) {
      this.mode = mode;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            DeserializedClassDescriptor clazz = this.scope.b;

            return CollectionFactory.fromArray(new SimpleFunctionDescriptor[]{DescriptorFactory.f(clazz), DescriptorFactory.g(clazz)});
         default:
            // When c is false, no descriptor is built at all.
            if (this.scope.c) {
               return CollectionFactory.fromElement(DescriptorFactory.e(this.scope.b));
            }

            return EmptyList.a;
      }
   }
}
