/*
 * Declares an empty annotation that can be placed on type uses and type parameters, is kept at
 * runtime and appears in generated Javadoc. It lists explicit lower and upper bounds as its
 * Checker Framework TypeUseLocation values.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@ExperimentalMarker
@OptInOptions({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented2
@TypeUseLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND,
    TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface TypeBoundQualifier2 {}
