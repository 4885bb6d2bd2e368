/*
 * Marker annotation with no members for types and methods, kept in class files but not visible
 * through runtime reflection, with matching Kotlin targets and retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE, ElementType.METHOD })
@kotlin.annotation.Target(allowedTargets = { AnnotationTarget.FUNCTION, AnnotationTarget.CLASS })
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface ExperimentalApi6 {
}
