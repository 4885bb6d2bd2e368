/*
 * Marker annotation with no members for class-level types in Java and Kotlin, kept in class files
 * but not readable at runtime, and shown in generated documentation.
 */
package unnamed;

import kotlin.annotation.MustBeDocumented;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE) // Restricting to class level targets
@MarkerAnnotation
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS) // Ensuring only type-based usage
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@MustBeDocumented
public @interface TypeOnlyAnnotation {

}
