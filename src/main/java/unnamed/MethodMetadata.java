/*
 * Defines an annotation for methods and constructors, kept at run time so reflection can read its
 * numeric id and name; the Kotlin target mirrors the Java targets.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR})
@MetadataAnnotation
public @interface MethodMetadata {
	long id();
	String name();
}
