/*
 * Marks a method with the entity class it handles; the mark is kept in class files but not at
 * runtime, and Kotlin may put it only on functions.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Method annotation carrying the entity class the method works on.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@KotlinTarget(
        allowedTargets = {AnnotationTarget.FUNCTION}
)
@KotlinRetention(
        AnnotationRetention.BINARY
)
@MinApiLevel(
        16
)
public @interface EntityMethodAnnotation {
    // Object.class is the value when no entity is given.
    Class<?> entity() default Object.class;
}
