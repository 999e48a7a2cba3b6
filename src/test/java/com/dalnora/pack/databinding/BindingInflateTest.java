/*
 * Inflates every generated view binding class found in the compiled output with the application's
 * LayoutInflater, so a layout that fails to inflate fails the test under that binding's name. The
 * class names come from a directory listing relative to the working directory. The test therefore
 * relies on running from the module root after compilation.
 */
package com.dalnora.pack.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.AppServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @BeforeClass
    public static void server() throws Exception {
        AppServer.get();
    }

    /** The application's start asks for its config: the test ends once it is answered. */
    @After
    public void settle() throws Exception {
        AppServer.settle();
    }

    /** Every binding class in the build inflates its layout, so each view it binds is there with its type. */
    @Test
    public void everyBindingInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // list returns null when the directory is missing, which the next assert reports.
        String[] names = new File("target/classes/com/dalnora/pack/databinding").list();
        assertNotNull(names);
        int inflated = 0;
        for (String name : names) {
            // Other files in the directory are skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.dalnora.pack.databinding." + name.replace(".class", ""));
            try {
                ViewBinding result = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(result.getRoot());
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the report shows the inflation error itself,
                // tagged with the binding's simple name.
                throw new AssertionError(binding.getSimpleName(), e.getCause());
            }
            inflated++;
        }
        // Guards against an empty directory passing with nothing checked.
        assertTrue(inflated > 0);
    }
}
