/*
 * Source-only annotation for methods and constructors that lists exception classes; with SOURCE
 * retention it is dropped at compile time and cannot be read by reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(value = RetentionPolicy.SOURCE)
@Target(value = {ElementType.METHOD, ElementType.CONSTRUCTOR})
@tvf(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CONSTRUCTOR})
@vfd(AnnotationRetention.SOURCE)
public @interface ThrowsExceptions {
	Class<? extends Throwable>[] exceptionClasses();

}
