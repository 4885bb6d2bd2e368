/*
 * Declares an element-free method annotation, kept at runtime for reflection, shown in Javadoc and
 * itself marked with TargetMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@TargetMarker
public @interface MethodAnnotation2 {
}
