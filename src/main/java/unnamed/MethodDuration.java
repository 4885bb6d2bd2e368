/*
 * Annotation for methods holding one long value. It is kept at runtime and listed in generated
 * docs, and it is also marked with UnwrapValue.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@UnwrapValue
public @interface MethodDuration {
    long value();
}
