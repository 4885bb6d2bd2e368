/*
 * Meta-annotation that can only be put on other annotation types; it is kept in class files but
 * not at runtime, matching Kotlin's binary retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@KotlinTarget(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@KotlinRetention(AnnotationRetention.BINARY)
@MarkerAnnotation
public @interface BinaryMarker {}
