/*
 * Declares a generic factory for type values of kind T that builds primitive, object and
 * java.lang.Class types, boxes a primitive, parses from a string, and renders back to a string.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public interface TypeFactory2<T> {
    @NonNull
    T boxType(@NonNull T primitiveType);
    @NonNull
    T createFromString(@NonNull String internalName);
    @NonNull
    T createObjectType(@NonNull String internalName);
    @NonNull
    T createPrimitiveType(@NonNull PrimitiveType primitiveType);
    @NonNull
    T getJavaLangClassType();
    @NonNull
    String toString(@NonNull T type);
}
