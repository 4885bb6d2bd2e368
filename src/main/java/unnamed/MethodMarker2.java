/*
 * Marker annotation with no elements for methods, kept at runtime so it can be read reflectively,
 * and included in generated docs.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Documented
@TargetMarker
public @interface MethodMarker2 {
}
