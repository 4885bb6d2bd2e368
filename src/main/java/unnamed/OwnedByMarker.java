/*
 * Runtime-retained type-use qualifier declared as a subtype of OwnerClassMarker, so it can
 * annotate any use of a type.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE})
@SubtypeQualifier(value = OwnerClassMarker.class)
@Documented
public @interface OwnedByMarker {
}
