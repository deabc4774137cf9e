/*
 * Checks that loading the patch puts, into each patched class's static $change field, an instance
 * of that class's own $override class. It also checks that load reports false when one override
 * class cannot be found. The second test runs its own copy of the loader from a class loader built
 * for that purpose.
 */
package com.android.tools.fd.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elbetix.sdcardstresstester.MainActivity;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.Test;

public class AppPatchesLoaderImplTest {

    @Test
    public void loadInstallsTheOverrideOfEachPatchedClass() throws Exception {
        AppPatchesLoaderImpl loader = new AppPatchesLoaderImpl();
        assertTrue(loader.load());
        for (String name : loader.getPatchedClasses()) {
            // $change is static, so get(null) reads it, and setAccessible is needed because the
            // field is package-private.
            Field change = Class.forName(name).getDeclaredField("$change");
            change.setAccessible(true);
            assertEquals(name + "$override", change.get(null).getClass().getName());
        }
    }

    @Test
    public void loadFailsWhenAClassOfThePatchIsMissing() throws Exception {
        URL[] path = {
                AppPatchesLoaderImpl.class.getProtectionDomain().getCodeSource().getLocation(),
                MainActivity.class.getProtectionDomain().getCodeSource().getLocation()};
        // With a null parent, only the bootstrap loader is asked first, so the test and app
        // classes are defined here through findClass and the hidden name is never found.
        ClassLoader withoutOne = new URLClassLoader(path, null) {
            @Override
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if (name.equals("com.elbetix.sdcardstresstester.MainActivity$3$override")) {
                    throw new ClassNotFoundException(name);
                }
                return super.findClass(name);
            }
        };
        // The loader class is taken from withoutOne so that its own class lookups go through the
        // loader that hides the override.
        Class<?> loader = withoutOne.loadClass(AppPatchesLoaderImpl.class.getName());
        assertEquals(Boolean.FALSE, loader.getMethod("load").invoke(loader.newInstance()));
    }
}
