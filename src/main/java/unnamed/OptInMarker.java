/*
 * Meta-annotation usable only on annotation classes; because it carries RequiresOptIn, it is
 * itself an opt-in marker, and it is kept in class files but not visible at runtime.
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

@Documented
@KotlinDocumented
@Retention(value = RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@RequiresOptIn
@SinceVersion(version = "1.8")
public @interface OptInMarker {
}
