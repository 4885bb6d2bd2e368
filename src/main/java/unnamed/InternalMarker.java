/*
 * Annotation for types, methods, constructors and fields that is recorded in class files but not
 * readable through reflection at runtime; it is itself tagged with AnnotationTag.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
@AnnotationTag
public @interface InternalMarker {
}
