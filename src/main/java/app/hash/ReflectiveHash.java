/*
 * Hashes through reflection: the constructor loads a class by a computed name and keeps its
 * (byte[], int, int) method and a no-argument method; each hash call makes a new instance, passes
 * data, 0 and bytes, then returns the no-argument method's Long in a one-element long array.
 */
package app.hash;

import com.baidu.cesium.a.b;
import com.baidu.cesium.a.c;
import com.baidu.cesium.a.i;

import java.lang.reflect.Method;

public final class ReflectiveHash extends HashFunction {
    public final c handles;

    // 构造方法
    public ReflectiveHash(int seed, int variant) {
        this.bits = 32;
        this.seed = seed;
        this.variant = variant;

        this.handles = new c();
        try {
            // Object's loader is the bootstrap loader, so the lookup goes there, and true runs
            // static initialization.
            this.handles.a = Class.forName(
                    i.a(new byte[]{}),
                    true,
                    Object.class.getClassLoader()
            );
            String updateMethodName = i.a(new byte[]{});
            Method updateMethod = this.handles.a.getDeclaredMethod(updateMethodName, byte[].class, int.class, int.class);
            updateMethod.setAccessible(true);
            this.handles.b = updateMethod;

            String valueMethodName = i.a(new byte[]{});
            Method valueMethod = this.handles.a.getDeclaredMethod(valueMethodName);
            valueMethod.setAccessible(true);
            this.handles.c = valueMethod;
        } catch (Exception e) {
            // Failures are only printed and leave the handles unset.
            e.printStackTrace();
        }
    }

    @Override
    public final b hash(int bytes, byte[] data) {
        // 反射调用失败时返回 0xFFFFFFFF
        long value = 4294967295L;
        try {
            Object instance = this.handles.a.newInstance();
            try {
                this.handles.b.invoke(instance, data, 0, bytes);
            } catch (Exception e) {
                throw new i.a_2("");
            }

            try {
                value = (Long) this.handles.c.invoke(instance);
            } catch (Exception e) {
                throw new i.a_2("");
            }
        } catch (Exception e) {
        }
        // Every failure, unset handles included, is swallowed, so 4294967295 is returned unless
        // the value call succeeded.
        return b.b(new long[]{value});
    }
}
