/*
 * Declares a documented marker annotation with no members, allowed on type uses and type
 * parameters and kept only in source.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ExperimentalMarker
@QualifierParents({})
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented2
@Retention(RetentionPolicy.SOURCE)
public @interface TypeUseMarker2 {
}
