/*
 * Reflection lookups and invocation that report failure as null instead of throwing. Each method
 * first asks CrashShield whether this class is marked as crashing and, if so, returns null without
 * doing any work. Otherwise it runs the reflective call and maps the expected reflective exception
 * to null. Any other throwable goes to CrashShield.handleThrowable before the method also returns
 * null. Callers therefore cannot tell a missing class or method from a suppressed error.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Reflection convenience methods.
 */
public final class ReflectionHelper {
    /**
     * Shared instance; every method is static, so it carries no state.
     */
    @NonNull
    public static final ReflectionHelper INSTANCE = new ReflectionHelper();

    private ReflectionHelper() {
    }

    @JvmStatic
    @Nullable
    public static final Class<?> getClass(@NonNull String className) {
        // Checked before parameter validation, so a flagged class returns null even for a null
        // name.
        if (CrashShield.isObjectCrashing(ReflectionHelper.class)) {
            return null;
        }
        try {
            // A null className throws here, and the outer catch hands that to CrashShield.
            Intrinsics.checkNotNullParameter(className, "className");
            try {
                // Class.forName resolves through the caller's class loader and initializes the
                // class; a missing class gives null.
                return Class.forName(className);
            } catch (ClassNotFoundException exception) {
                return null;
            }
        } catch (Throwable throwable) {
            CrashShield.handleThrowable(throwable, ReflectionHelper.class);
            return null;
        }
    }

    @JvmStatic
    @Nullable
    public static final Class<?> getClassFromContext$facebook_core_release(@NonNull Context context, @NonNull String className) {
        if (CrashShield.isObjectCrashing(ReflectionHelper.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(className, "className");
            try {
                // Loads through the context's class loader, which, unlike forName above, does not
                // initialize the class.
                return context.getClassLoader().loadClass(className);
            } catch (ClassNotFoundException exception) {
                return null;
            }
        } catch (Throwable throwable) {
            CrashShield.handleThrowable(throwable, ReflectionHelper.class);
            return null;
        }
    }

    @JvmStatic
    @Nullable
    public static final Method getDeclaredMethod$facebook_core_release(@NonNull Class<?> clazz, @NonNull String methodName, @NonNull Class<?>... args) {
        if (CrashShield.isObjectCrashing(ReflectionHelper.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            Intrinsics.checkNotNullParameter(methodName, "methodName");
            Intrinsics.checkNotNullParameter(args, "args");
            try {
                // getDeclaredMethod matches methods declared on clazz itself of any visibility,
                // but not inherited ones.
                return clazz.getDeclaredMethod(methodName, Arrays.copyOf(args, args.length));
            } catch (NoSuchMethodException exception) {
                return null;
            }
        } catch (Throwable throwable) {
            CrashShield.handleThrowable(throwable, ReflectionHelper.class);
            return null;
        }
    }

    @JvmStatic
    @Nullable
    public static final Method getMethod(@NonNull Class<?> clazz, @NonNull String methodName, @NonNull Class<?>... args) {
        if (CrashShield.isObjectCrashing(ReflectionHelper.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            Intrinsics.checkNotNullParameter(methodName, "methodName");
            Intrinsics.checkNotNullParameter(args, "args");
            try {
                // getMethod matches only public methods, including those inherited from
                // superclasses and interfaces.
                return clazz.getMethod(methodName, Arrays.copyOf(args, args.length));
            } catch (NoSuchMethodException exception) {
                return null;
            }
        } catch (Throwable throwable) {
            CrashShield.handleThrowable(throwable, ReflectionHelper.class);
            return null;
        }
    }

    @JvmStatic
    @Nullable
    public static final Object invokeMethod(@NonNull Class<?> clazz, @NonNull Method method, @Nullable Object obj, @NonNull Object... args) {
        if (CrashShield.isObjectCrashing(ReflectionHelper.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            Intrinsics.checkNotNullParameter(method, "method");
            Intrinsics.checkNotNullParameter(args, "args");
            // A non-null receiver is cast to clazz first, so a receiver of the wrong type throws
            // ClassCastException into the outer handler; null is kept for static methods.
            Object castedObj = obj != null ? clazz.cast(obj) : obj;
            try {
                return method.invoke(castedObj, Arrays.copyOf(args, args.length));
            } catch (IllegalAccessException | InvocationTargetException exception) {
                return null;
            }
        } catch (Throwable throwable) {
            CrashShield.handleThrowable(throwable, ReflectionHelper.class);
            return null;
        }
    }
}
