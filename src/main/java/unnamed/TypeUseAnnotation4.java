/*
 * Defines a documented annotation for type uses and type parameters, kept at runtime for
 * reflection, with DefaultImpl as its qualifier parent.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifierParent(value=DefaultImpl.class)
@Target(value={ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseAnnotation4 {
}
