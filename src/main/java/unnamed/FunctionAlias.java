/*
 * Method annotation carrying one string value. It is kept in class files but not at run time, and
 * Kotlin code may place it on functions and property getters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@KotlinTarget(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER})
@KotlinRetention(AnnotationRetention.BINARY)
public @interface FunctionAlias { String value(); }
