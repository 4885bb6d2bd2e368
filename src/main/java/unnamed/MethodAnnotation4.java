package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker without members for methods, kept at runtime for reflection.
 */
@Target({ ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)

public @interface MethodAnnotation4 {
}
