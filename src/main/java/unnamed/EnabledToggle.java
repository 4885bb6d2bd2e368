/*
 * Kept at runtime so reflection can read its single on/off switch from annotation types, methods,
 * fields or parameters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
@AnnotationTypeMarker
public @interface EnabledToggle {
    // Leaving the element out gives true.
    boolean enabled() default true;
}
