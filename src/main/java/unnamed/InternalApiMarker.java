/*
 * Annotation applied to types, retained at runtime so reflection can see it, and itself tagged
 * with AnnotationTypeMarker.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@AnnotationTypeMarker
public @interface InternalApiMarker {}
