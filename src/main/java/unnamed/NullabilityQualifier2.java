/*
 * Defines a runtime-retained, documented nullability type qualifier whose when element defaults to
 * When.ALWAYS.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@TypeQualifierMarker
public @interface NullabilityQualifier2 {
    When when() default When.ALWAYS;
}
