/*
 * Declares a qualifier annotation kept at runtime for type uses and type parameters, tagged with
 * LOWER_BOUND as its default location, explicit lower and upper bounds as its permitted locations,
 * and four supertype qualifiers.
 */
package unnamed;

import org.koin.core.qualifier.Qualifier;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@DefaultForLocation(TypeUseLocation.LOWER_BOUND)
@SupertypeQualifiers({Qualifier.class, Qualifier2.class, Qualifier4.class, TypeUseMarker14.class})
@PermittedLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface TypeUseNullable {
}
