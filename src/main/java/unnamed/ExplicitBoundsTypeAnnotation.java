/*
 * Declares a type-use qualifier marked, through TypeUseLocations, for explicit lower and upper
 * type bounds. It is retained at runtime and declared a subtype of TypeLabels2.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@TypeUseLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(TypeLabels2.class)
public @interface ExplicitBoundsTypeAnnotation {
}
