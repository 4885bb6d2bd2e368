/*
 * Defines a documented annotation, kept at runtime and placeable only on annotation types, that
 * records which Kotlin annotation targets the annotated annotation allows.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@DocumentedMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@AnnotationTargetSpec(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
public @interface AnnotationTargetSpec {
    AnnotationTarget[] allowedTargets();
}
