/*
 * A second, distinct marker key for callable descriptor user data, with no members.
 */
package app.userdata;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class SecondUserDataKey implements CallableDescriptor.UserDataKey {
}
