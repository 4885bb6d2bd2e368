/*
 * Runtime-retained type-use qualifier with no elements, listing two supertype qualifiers in its
 * SupertypeQualifiers declaration.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SupertypeQualifiers({
     TypeUseMarker13.class,
     TypeUseAnnotation.class
 })
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidatedType {
}
