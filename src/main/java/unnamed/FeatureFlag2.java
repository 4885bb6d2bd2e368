/*
 * Annotation kept at runtime for annotation types, methods and fields, carrying a boolean that
 * defaults to true.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
@AnnotationTypeMarker
public @interface FeatureFlag2 {
    boolean value() default true;
}
