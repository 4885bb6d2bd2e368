/*
 * An empty Java @Target leaves no Java declaration it can annotate; KotlinTarget limits Kotlin use
 * to properties.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
@KotlinTarget(allowedTargets = {AnnotationTarget.PROPERTY})
public @interface KotlinPropertyMarker {
}
