/*
 * Runtime-retained annotation for fields, methods and other annotation types, holding one string
 * that falls back to "defaultReference" when omitted.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD})
@AnnotationTypeMarker
public @interface ReferenceName {
    String value() default "defaultReference";
}
