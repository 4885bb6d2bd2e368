/*
 * Declares a runtime-retained annotation for type uses and type parameters, meta-annotated with
 * the Checker Framework locations for explicit lower and upper bounds and with an empty list.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@ExperimentalMarker
@qs3
@yvf({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@bkf({})
public @interface BoundedTypeUseQualifier {
}
