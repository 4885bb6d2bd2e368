/*
 * Declares a marker annotation with no elements for methods and constructors, kept at runtime so
 * it can be read reflectively.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TargetMarker
public @interface MethodAnnotation9 {
}
