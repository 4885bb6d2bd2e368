/*
 * Marker annotation with no members, allowed on Java methods and on Kotlin functions and property
 * getters, and kept only in source, so compiled classes do not carry it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface MethodTargetMarker {
}
