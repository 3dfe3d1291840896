/*
 * A ClassConstructorDescriptorImpl subclass that adds no fields or behaviour and only exposes a
 * public constructor.
 */
package app.reflect.impl;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl;

public final class ClassConstructorDescriptorAdapter extends ClassConstructorDescriptorImpl {
    /**
     * Hands all six arguments unchanged to the superclass: the owning class, the constructor
     * descriptor, the annotations, whether the constructor is primary, its kind and its source
     * element.
     */
    public ClassConstructorDescriptorAdapter(ClassDescriptor objectClassDescriptor, ConstructorDescriptor constructorDescriptor, Annotations annotations,
                                      boolean isPrimary,
                                      CallableMemberDescriptor.Kind kind, SourceElement sourceElement) {
        super(objectClassDescriptor, constructorDescriptor, annotations, isPrimary, kind, sourceElement);
    }
}
