/*
 * Kotlin's RequiresOptIn at level ERROR makes this an opt-in marker. Any annotation class marked
 * with it, the only target allowed, then fails to compile at its use sites unless the caller opts
 * in.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@b2a
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@tvf(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@vfd(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@rpe(
   version = "1.3"
)
public @interface OptInRequiredMarker {
}
