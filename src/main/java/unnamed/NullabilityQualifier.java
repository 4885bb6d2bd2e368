/*
 * Defines a documented type-use annotation, kept at run time, that lists the nullable and non-null
 * markers as its qualifiers and may be placed on type uses and type parameters.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifiers({NullableMarker.class, NonNullMarker.class}) 
@Documented 
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) 
public @interface NullabilityQualifier {
}
