/*
 * Annotation kept at runtime and usable on types and on other annotations, with one optional
 * string value.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@AnnotationMarker
public @interface TagAnnotation {
    String value() default "";
}
