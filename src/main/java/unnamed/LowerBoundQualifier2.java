/*
 * Runtime type-use qualifier declared as a subtype of NonNullQualifier. It is applied by default
 * to implicit lower bounds and, through DefaultForExplicit, listed for explicit lower and upper
 * bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@SubtypeOf(NonNullQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultFor(value = {TypeUseLocation.LOWER_BOUND})
@DefaultForExplicit({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface LowerBoundQualifier2 {

}
