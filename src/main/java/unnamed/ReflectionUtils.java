package unnamed;

import java.lang.reflect.Field;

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

}
