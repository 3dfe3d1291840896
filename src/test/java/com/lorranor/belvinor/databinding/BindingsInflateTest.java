/*
 * Checks every generated view binding by finding the compiled classes in this test's own package
 * on the classpath and inflating each one. A binding is inflated through its one-argument
 * inflate(LayoutInflater) when it has one; otherwise its layout id is derived from the class name
 * and the binding comes from bind(View). Any exception or error is cut down to its root cause and
 * kept in a list, so one run reports every broken binding. The test fails if no binding was found
 * at all or if any failure was collected.
 */
package com.lorranor.belvinor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every view binding of the app inflates its layout: bind() finds each view it looks up, of the
 * type it casts to. The inflater is a FragmentActivity's (themed with AppTheme), so layouts that
 * name a fragment inflate as they do in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Before
    public void setUp() {
        Rider.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The scan depends on this test living in the same package as the generated bindings.
        String pkg = BindingsInflateTest.class.getPackage().getName();
        List<File> files = new ArrayList<>();
        // getResources returns one URL for each classpath root that has this package's directory,
        // so files from every matching root are gathered.
        for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
            files.addAll(Arrays.asList(new File(dir.toURI()).listFiles()));
        }
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (File f : files) {
            String name = f.getName();
            // The name must end in "Binding.class", which excludes nested classes such as those
            // with "$1" in their names.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - ".class".length()));
            // Classes that end in Binding but are not ViewBindings are skipped and not counted.
            if (!ViewBinding.class.isAssignableFrom(cls)) {
                continue;
            }
            checked++;
            // an activity of its own: layouts that name a fragment add it under their id
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            // create() runs onCreate, so layouts that add fragments have a live host, and the
            // inflater takes its theme from the activity context.
            LayoutInflater inflater = LayoutInflater.from(controller.create().get());
            try {
                ViewBinding binding;
                Method inflate = findInflate(cls);
                if (inflate != null) {
                    binding = (ViewBinding) inflate.invoke(null, inflater);
                } else {
                    // a binding without inflate(): its layout by the usual name, then bind()
                    String layout = cls.getSimpleName().replaceAll("Binding$", "")
                            .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
                    // A layout name with no matching R.layout field throws NoSuchFieldException,
                    // which is recorded as that binding's failure.
                    int id = R.layout.class.getField(layout).getInt(null);
                    View root = inflater.inflate(id, null, false);
                    binding = (ViewBinding) cls.getMethod("bind", View.class).invoke(null, root);
                }
                assertNotNull(binding.getRoot());
            } catch (Exception | Error e) {
                Throwable cause = e;
                // Reflective calls wrap failures in InvocationTargetException, so the chain is
                // followed down to the root cause, which is what the report shows.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        // Without this check, a scan that found nothing would pass.
        assertTrue("no binding classes found", checked > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static Method findInflate(Class<?> cls) {
        try {
            // Only the one-argument overload counts; a binding that lacks it makes this return
            // null, and the caller takes the bind path.
            return cls.getMethod("inflate", LayoutInflater.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
