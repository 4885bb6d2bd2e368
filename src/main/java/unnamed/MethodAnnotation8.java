/*
 * Marker annotation with no members, allowed only on methods, and included in Javadoc.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
public @interface MethodAnnotation8 {
}
