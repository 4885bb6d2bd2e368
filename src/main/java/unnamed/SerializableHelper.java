/*
 * Walks up the superclass chain to the first ancestor that does not implement Serializable.
 */
package unnamed;

import java.io.Serializable;

public class SerializableHelper {
    public static <T> Class<? super T> getNonSerializableSuperClass(Class<T> cls) {
        while (Serializable.class.isAssignableFrom(cls)) {
            cls = (Class<T>) cls.getSuperclass();
            // Reached when the chain runs out before such an ancestor is found, for example when
            // given an interface type; this throws an Error.
            if (cls == null) {
                throw new Error("Bad class hierarchy: No non-serializable parents");
            }
        }
        return cls;
    }
}
