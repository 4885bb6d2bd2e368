/*
 * Member-less marker for method parameters, kept in class files but not readable by reflection at
 * run time, with matching Kotlin target and retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER})
@TargetTypes(
   allowedTargets = {AnnotationTarget.VALUE_PARAMETER}
)
@RetentionKind(AnnotationRetention.BINARY)
@SinceVersion(
   version = "1.2"
)
public @interface ParamMarker {
}
