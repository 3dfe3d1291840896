/*
 * Marker key type for callable descriptor user data; it declares no members.
 */
package app.userdata;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class FirstUserDataKey implements CallableDescriptor.UserDataKey {
}
