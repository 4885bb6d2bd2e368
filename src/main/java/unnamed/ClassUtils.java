/*
 * Static helpers for working with classes by name: turning dotted names into slash-separated
 * internal names and resource paths, loading a class, and creating an instance through its
 * no-argument constructor.
 */
package unnamed;

import org.objenesis.ObjenesisException;

public final class ClassUtils {
    private ClassUtils() {
    }

    public static String classNameToInternalClassName(String str) {
        return str.replace('.', '/');
    }

    /**
     * For example, "a.b.C" becomes "a/b/C.class".
     */
    public static String classNameToResource(String str) {
        return classNameToInternalClassName(str) + ".class";
    }

    public static <T> Class<T> getExistingClass(ClassLoader classLoader, String str) {
        try {
            // Loads with static initialization through the given loader. A class that is not found
            // yields null instead of an exception, so callers must check the result.
            return (Class<T>) Class.forName(str, true, classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static <T> T newInstance(Class<T> cls) {
        try {
            return cls.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new ObjenesisException(e);
        }
    }
}
