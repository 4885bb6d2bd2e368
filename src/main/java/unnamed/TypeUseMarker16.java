/*
 * Marker annotation for Java type uses and for Kotlin properties and types. It is recorded in
 * class files but is not kept for runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.PROPERTY, AnnotationTarget.TYPE})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface TypeUseMarker16 { }
