/*
 * Checks how BuildConfig's constructor and access$super send their work through the static $change
 * hook when it is set. A constructor first asks the hook for the superclass constructor to call,
 * then hands the new object to the hook's body.
 */
package com.elbetix.sdcardstresstester;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.android.tools.fd.runtime.InstantReloadException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class BuildConfigTest {

    /**
     * $change is static and shared by every test, so it is cleared after each one.
     */
    @After
    public void unpatch() {
        BuildConfig.$change = null;
    }

    @Test
    public void constructorDispatchesToTheSwappedInCode() {
        // Built once with $change still null to cover the plain path.
        new BuildConfig();
        List<String> methods = new ArrayList<>();
        List<Object> bodyArgs = new ArrayList<>();
        String[] constructorName = {"java/lang/Object.()V"};
        // For init$args the hook returns an array whose first element names the superclass
        // constructor. For any other call it records the first argument.
        BuildConfig.$change = (method, args) -> {
            methods.add(method);
            if (method.startsWith("init$args")) {
                return new Object[] {constructorName[0]};
            }
            bodyArgs.add(args[0]);
            return null;
        };

        BuildConfig config = new BuildConfig();
        assertArrayEquals(new String[] {"init$args.([Ljava/lang/Object;)Ljava/lang/Object;",
                "init$body.(Lcom/elbetix/sdcardstresstester/BuildConfig;)V"}, methods.toArray());
        // init$body receives the object that the constructor returns.
        assertSame(config, bodyArgs.get(0));

        // A constructor name that BuildConfig does not recognise makes construction fail, and the
        // message quotes the name.
        constructorName[0] = "Unknown.()V";
        InstantReloadException thrown = assertThrows(InstantReloadException.class, BuildConfig::new);
        assertTrue(thrown.getMessage().contains("'Unknown.()V'"));
    }

    @Test
    public void accessSuperRunsTheObjectMethodItNames() {
        BuildConfig config = new BuildConfig();
        // "hashCode.()I" runs Object's hashCode, which gives the identity hash. A signature that
        // BuildConfig does not handle throws.
        assertEquals(System.identityHashCode(config), BuildConfig.access$super(config, "hashCode.()I"));
        assertEquals(true, BuildConfig.access$super(config, "equals.(Ljava/lang/Object;)Z", config));
        assertThrows(InstantReloadException.class, () -> BuildConfig.access$super(config, "size.()I"));
    }
}
