/*
 * Declares a documented marker annotation for type uses and type parameters, retained at runtime
 * and carrying a ParentQualifiers meta-annotation that names NoTargetMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@ParentQualifiers({NoTargetMarker.class})
public @interface TypeUseMarker13 {
}
