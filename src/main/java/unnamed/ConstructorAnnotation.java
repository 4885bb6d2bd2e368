package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Constructors only; kept in class files, matching Kotlin BINARY, but not visible to runtime
 * reflection.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.CONSTRUCTOR})
@KotlinTarget(
        allowedTargets = {AnnotationTarget.CONSTRUCTOR}
)
@KotlinRetention(
        AnnotationRetention.BINARY
)
public @interface ConstructorAnnotation {
}
