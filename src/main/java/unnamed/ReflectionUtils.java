package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * Only fields declared on the object's own runtime class are found, not inherited ones.
     */
    public static Object getPrivateField(Object object, String field) throws NoSuchFieldException,
            IllegalAccessException {
        Class<?> clazz = object.getClass();
        Field accessField = clazz.getDeclaredField(field);
        accessField.setAccessible(true);
        return accessField.get(object);
    }

    /**
     * Calls the public method of that name and parameter types on the object (null for a static one).
     */
    public static Object invokeMethod(Class<?> clazz, Object object, String name, Class<?>[] parameterTypes,
            Object[] args) throws ReflectiveOperationException {
        Method method = clazz.getMethod(name, parameterTypes);
        return method.invoke(object, args);
    }

    /**
     * The field of that name declared on the class or on one of its superclasses, or null.
     */
    public static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

}
