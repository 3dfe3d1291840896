/*
 * Implements Kotlin's Lazy with lock-free publication. getValue returns the stored value when one
 * is set, and otherwise runs the initializer and tries to swap the result in with compare-and-set.
 * If another thread stored first, its value is used instead. Serialization writes an
 * InitializedLazyImpl holding the computed value rather than this object.
 */
package lazy;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 在支持在 CAS 中在 non-blocking 更新 _value 的前提下，第一次使用{@code getValue()}
 * 会导致初始化，且有多个线程的情况下会出现多次初始化的结果，但只有一个实例会被赋值给{@code _value}
 *
 * @param <T> 懒加载的真实类型
 */
public final class ThreadSafeLazy<T> implements Lazy<T>, Serializable {

	/**
	 * Targets the volatile _value field by name, so renaming that field makes newUpdater fail when
	 * the class is initialized.
	 */
	public static final AtomicReferenceFieldUpdater VALUE_UPDATER =
		AtomicReferenceFieldUpdater.newUpdater(ThreadSafeLazy.class, Object.class, "_value");

	@Nullable
	private volatile Function0<? extends T> initializer;
	@Nullable
	private volatile Object _value;

	@NotNull
	private final Object final_;

	public ThreadSafeLazy(Function0<? extends T> initializer) {
		this.initializer = initializer;
		_value = UNINITIALIZED_VALUE.INSTANCE;
		final_ = _value;
	}

	/**
	 * Rejects direct deserialization, while writeReplace makes streams hold only the replacement
	 * form.
	 */
	private void readObject(ObjectInputStream in) throws InvalidObjectException {
		throw new InvalidObjectException("Deserialization is supported via proxy only");
	}

	private Object writeReplace() {
		// Forces initialization before writing, so serializing an untouched instance runs the
		// initializer.
		return new InitializedLazyImpl<>(getValue());
	}

	@Override
	public T getValue() {
		Object t = _value;
		if (t != UNINITIALIZED_VALUE.INSTANCE) {
			return (T) t;
		}

		Function0<? extends T> initializerValue = initializer;
		// A null initializer here means another thread already published and cleared it, so
		// control falls through to the final read of _value.
		if (initializerValue != null) {
			// 拿到真正类型的对象的实例
			Object value = initializerValue.invoke();
			// 利用 CAS 对_value进行更新
			AtomicReferenceFieldUpdater vu = VALUE_UPDATER;
			for (; ; ) {
				if (vu.compareAndSet(this, UNINITIALIZED_VALUE.INSTANCE, value)) {
					// The initializer is cleared only after a successful swap, which releases it
					// once a value is in place.
					initializer = null;
					return (T) value;
				} else {
					// A failed swap with the field still unset repeats the attempt, and once any
					// value is present this thread discards its own result.
					if (vu.get(this) != UNINITIALIZED_VALUE.INSTANCE) {
						break;
					}
				}
			}
		}

		// 如果在{@link initializer.invoke()}执行期间更新了{@code _value}，则直接拿返回 {@code _value}
		return (T) _value;
	}


	@Override
	public boolean isInitialized() {
		return _value != UNINITIALIZED_VALUE.INSTANCE;
	}

	@Override
	public String toString() {
		if (isInitialized()) {
			// Once initialized, getValue returns the stored value without running the initializer
			// again.
			return String.valueOf(getValue());
		} else {
			return "Lazy value not initialized yet.";
		}
	}
}
