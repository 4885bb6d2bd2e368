package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation, that holds binding of type to it's adapter.
 * <p>
 * Types or fields that require custom serialization/deserialization can be annotated with
 * {@link JsonAdapterBinding}, naming the adapter class directly.
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAdapterBinding {

    /**
     * @return an adapter class
     */
    Class<?> value();

    /**
     * @return {@code true} if the adapter may be made null-safe during creation
     */
    boolean nullSafe() default true;
}
