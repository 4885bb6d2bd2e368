/*
 * Defines an annotation kept in class files that applies to no Java element but is marked for
 * Kotlin file targets, and carries an array of classes.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({})
@unnamed.Target(allowedTargets = AnnotationTarget.FILE)
@unnamed.Retention(AnnotationRetention.BINARY)
public @interface ForClassesAnnotation {
    Class<?>[] forClasses();
}
