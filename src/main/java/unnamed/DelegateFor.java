/*
 * Records, readable at runtime by reflection, which Delegate subtype an annotated class or
 * annotation type is tied to.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTypeMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface DelegateFor {
    Class<? extends Delegate> value();
}
