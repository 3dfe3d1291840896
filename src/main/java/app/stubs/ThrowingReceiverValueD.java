/*
 * Receiver value stub whose getType always throws IllegalStateException, so any code path that
 * asks for its type fails at once instead of getting a type.
 */
package app.stubs;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;

/** Receiver value whose type must never be requested. */
public final class ThrowingReceiverValueD implements ReceiverValue {
    @Override public @NotNull KotlinType getType() {
        throw new IllegalStateException("This method should not be called");
    }
}
