/*
 * Marker annotation for types and methods; SOURCE retention drops it at compile time so it never
 * reaches class files, and tvf and vfd list the matching Kotlin targets and retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD})
@tvf(allowedTargets = {AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.FILE})
@vfd(AnnotationRetention.SOURCE)
public @interface DeclarationMarker {}
