package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allowed only on classes. It stays in the class file but cannot be read through reflection at
 * runtime.
 */
@MarkerAnnotation
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@unnamed.Target(allowedTargets = kotlin.annotation.AnnotationTarget.CLASS)
@unnamed.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@MustBeDocumented
@SinceKotlin(version = "1.9")
public @interface ClassMarker {
}
