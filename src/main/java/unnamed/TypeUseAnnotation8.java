/*
 * Documented, runtime-retained annotation for type uses and type parameters, qualified by
 * ParentQualifier with TypeUseAnnotation6; declares no members.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(TypeUseAnnotation6.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseAnnotation8 {
}
