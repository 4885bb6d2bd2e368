/*
 * Defines a documented run-time type-use annotation for type uses and type parameters, listing
 * TypeUseMarker10 as its single qualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifiers({TypeUseMarker10.class}) 
@Documented 
@Retention(RetentionPolicy.RUNTIME) 
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) 
public @interface TypeQualifierMarker2 {
}
