/*
 * Marker annotation for Kotlin type parameters, kept in class files but not at runtime. Its empty
 * Java target list forbids any Java use site.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.TYPE_PARAMETER})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface TypeParameterMarker {
}
