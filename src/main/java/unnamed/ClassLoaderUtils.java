/*
 * Loads and initializes a class by name. It prefers the current thread's context class loader and
 * falls back to the caller class's own loader when that is null.
 */
package unnamed;

public class ClassLoaderUtils {
    public static Class<?> getClass(String className) throws ClassNotFoundException {
        // The default caller is this class, so the fallback is the loader that loaded
        // ClassLoaderUtils.
        return getClass(className, ClassLoaderUtils.class);
    }

    public static Class<?> getClass(String className, Class<?> caller) throws ClassNotFoundException {
        final Thread thread = Thread.currentThread();
        final ClassLoader loader = thread.getContextClassLoader();
        final ClassLoader classLoader = loader == null ? caller.getClassLoader() : loader;
        // Passing true runs the class's static initializers on load.
        return Class.forName(className, true, classLoader);
    }

    @Deprecated
    public ClassLoaderUtils() {
    }
}
