/*
 * Type-use qualifier annotation, kept at runtime, applicable to type uses and type parameters,
 * with BaseQualifier as its supertype and explicit lower and upper bounds as its default
 * locations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@ExperimentalMarker
@QualifierSupertype(BaseQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface NullableType2 {}
