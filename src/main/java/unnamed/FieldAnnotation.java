/*
 * Member-less field annotation, kept at runtime so reflection can read it, and included in
 * generated Javadoc.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@ExperimentalApi3
@ExperimentalApi
public @interface FieldAnnotation {
}
