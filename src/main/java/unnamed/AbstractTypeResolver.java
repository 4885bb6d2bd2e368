/*
 * Base type resolver whose three lookups each return null, meaning no mapping or concrete type was
 * found; a subclass overrides only the lookups it supports.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;

public abstract class AbstractTypeResolver
{
    public JavaType findTypeMapping(DeserializationConfig config, JavaType type)
    {

        JavaType out = null;
        return out;
    }

    public JavaType resolveAbstractType(DeserializationConfig config, BeanDescription typeDesc) {

        JavaType out = null;

        return out;
    }

    /**
     * Older overload taking a JavaType instead of a bean description; it also returns null.
     */
    @Deprecated
    public JavaType resolveAbstractType(DeserializationConfig config, JavaType type) {
        JavaType out = null;
        return out;
    }
}
