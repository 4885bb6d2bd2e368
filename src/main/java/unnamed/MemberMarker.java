/*
 * Marker annotation for parameters, methods and fields, itself tagged with ApiMarker.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@ApiMarker
public @interface MemberMarker {
}
