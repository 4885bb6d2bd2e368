/*
 * Calls a method on a receiver with invokespecial semantics, so the declaringClass implementation
 * runs instead of dispatching to an override.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class SpecialMethodInvoker {

    @Nullable
    private static Constructor<MethodHandles.Lookup> lookupConstructor;

    private SpecialMethodInvoker() {
    }

    @Nullable
    @IgnoreJRERequirement
    public static Object invoke(
            Method method,
            Class<?> declaringClass,
            Object receiver,
            @Nullable Object[] args)
            throws Throwable {
        // The Lookup constructor is fetched and made accessible on first use, then cached in the
        // static field.
        Constructor<MethodHandles.Lookup> constructor = lookupConstructor;
        if (constructor == null) {
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
            constructor.setAccessible(true);
            lookupConstructor = constructor;
        }
        // Builds a Lookup for declaringClass, turns the method into a special handle, binds the
        // receiver as the first argument, and passes args through.
        return constructor
                .newInstance(declaringClass, -1)
                .unreflectSpecial(method, declaringClass)
                .bindTo(receiver)
                .invokeWithArguments((Object[]) args);
    }
}
