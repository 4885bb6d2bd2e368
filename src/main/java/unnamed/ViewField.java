/*
 * Marker annotation for fields that is kept only in source, declared with both Kotlin and Java
 * retention, target and documentation annotations.
 */
package unnamed;

import kotlin.annotation.MustBeDocumented;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@unnamed.Retention(AnnotationRetention.SOURCE)
@unnamed.Target(allowedTargets = AnnotationTarget.FIELD)
@MustBeDocumented
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface ViewField {
}
