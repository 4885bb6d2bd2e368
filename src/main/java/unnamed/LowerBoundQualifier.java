/*
 * Runtime-retained type annotation declared as a subtype qualifier of TypeQualifier. By default it
 * applies to lower bounds, and it is allowed only on explicitly written lower and upper bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@SubtypeQualifier(TypeQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultLocation(TypeUseLocation.LOWER_BOUND)
@AllowedLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface LowerBoundQualifier {

}
