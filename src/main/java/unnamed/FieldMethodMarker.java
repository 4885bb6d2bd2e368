/*
 * Marker annotation with no members, kept at runtime. It applies to annotation types, fields,
 * methods and parameters and is itself marked with AnnotationTypeMarker.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@AnnotationTypeMarker
public @interface FieldMethodMarker {
}
