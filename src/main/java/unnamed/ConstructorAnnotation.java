/*
 * Marker annotation with no members, allowed only on constructors, recorded in class files but not
 * visible through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.CONSTRUCTOR})
@kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.CONSTRUCTOR}
)
@kotlin.annotation.Retention(
        AnnotationRetention.BINARY
)
public @interface ConstructorAnnotation {
}
