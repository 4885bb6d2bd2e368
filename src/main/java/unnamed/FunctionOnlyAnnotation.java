/*
 * Marker annotation with no members, allowed only on methods or Kotlin functions, and kept in
 * class files but not visible to runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
@KotlinTarget(allowedTargets = {AnnotationTarget.FUNCTION})
@KotlinRetention(AnnotationRetention.BINARY)
public @interface FunctionOnlyAnnotation {
}
