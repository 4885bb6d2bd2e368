/*
 * Source-retained qualifier for type uses and type parameters, with no declared supertypes; it is
 * absent from class files, so only source-level tools see it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierMarker
@SubtypeQualifier({})
@Retention(value = RetentionPolicy.SOURCE)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@ExperimentalMarker
public @interface TypeUseMarker9 {
}
