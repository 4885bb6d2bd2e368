/*
 * Declares a marker annotation with no members. It may be placed only on type declarations and is
 * kept in class files but not at run time; tvf and vfd take Kotlin's CLASS target and BINARY
 * retention as arguments.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@tvf(allowedTargets = AnnotationTarget.CLASS)
@vfd(AnnotationRetention.BINARY)
public @interface ClassOnlyMarker {
}
