package com.belvinor.base.mvvm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads a page's view binding and view model classes from the type arguments it gives
 * {@link BaseMvvmActivity} / {@link BaseMvvmFragment}, and makes them.
 */
public final class ReflexMvvmHolder {

    private ReflexMvvmHolder() {
    }

    /** The class given as type argument {@code index} to the MVVM base of {@code pageClass}, or null. */
    public static Class<?> typeArgument(Class<?> pageClass, int index) {
        for (Class<?> c = pageClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) type;
                Type raw = parameterized.getRawType();
                if (raw == BaseMvvmActivity.class || raw == BaseMvvmFragment.class) {
                    Type[] arguments = parameterized.getActualTypeArguments();
                    if (index < arguments.length && arguments[index] instanceof Class) {
                        return (Class<?>) arguments[index];
                    }
                    return null;
                }
            }
        }
        return null;
    }

    /** Inflates the page's view binding for an activity (its static {@code inflate(LayoutInflater)}), or null when the page names none. */
    public static ViewBinding inflateBinding(Class<?> pageClass, LayoutInflater inflater) {
        Class<?> bindingClass = typeArgument(pageClass, 0);
        if (bindingClass == null || !ViewBinding.class.isAssignableFrom(bindingClass)) {
            return null;
        }
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
            return (ViewBinding) inflate.invoke(null, inflater);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e.getCause());
        }
    }

    /** Inflates the page's view binding for a fragment (its static {@code inflate(LayoutInflater, ViewGroup, boolean)}), or null when the page names none. */
    public static ViewBinding inflateBinding(Class<?> pageClass, LayoutInflater inflater, ViewGroup container) {
        Class<?> bindingClass = typeArgument(pageClass, 0);
        if (bindingClass == null || !ViewBinding.class.isAssignableFrom(bindingClass)) {
            return null;
        }
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) inflate.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e.getCause());
        }
    }

    /** The page's view model from {@code owner}'s store, or null when the page names none. */
    @SuppressWarnings("unchecked")
    public static BaseViewModel resolveViewModel(Class<?> pageClass, ViewModelStoreOwner owner) {
        Class<?> viewModelClass = typeArgument(pageClass, 1);
        if (viewModelClass == null || !BaseViewModel.class.isAssignableFrom(viewModelClass)) {
            return null;
        }
        return new ViewModelProvider(owner).get((Class<? extends BaseViewModel>) viewModelClass);
    }
}
