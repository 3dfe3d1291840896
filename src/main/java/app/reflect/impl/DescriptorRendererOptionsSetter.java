/*
 * One Function1 whose behaviour is chosen by the kind fixed at construction. Kind 0 takes a
 * DescriptorRendererOptions, calls n, m, e and then j with DescriptorRendererModifier.b on it, and
 * returns Unit. Kind 1 and every other kind return the argument itself after casting it to
 * CallableMemberDescriptor.
 */
package app.reflect.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.AnnotationArgumentsRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public final class DescriptorRendererOptionsSetter implements Function1 {
    public final int kind;

    public DescriptorRendererOptionsSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 and 1 reaches default, which acts like kind 1; kind 7, say,
        // returns obj unchanged.
        switch (this.kind) {
            case 0: {
                DescriptorRendererOptions descriptorRendererOptions = (DescriptorRendererOptions) obj;
                descriptorRendererOptions.n();
                descriptorRendererOptions.m();
                AnnotationArgumentsRenderingPolicy annotationArgumentsRenderingPolicy = AnnotationArgumentsRenderingPolicy.NO_ARGUMENTS;
                descriptorRendererOptions.e();
                descriptorRendererOptions.j(DescriptorRendererModifier.b);
                return Unit.INSTANCE;
            }
            case 1:
                return (CallableMemberDescriptor) obj;
            default: {
                return (CallableMemberDescriptor) obj;
            }
        }
    }
}
