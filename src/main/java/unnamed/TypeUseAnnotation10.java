/*
 * Runtime-retained annotation for type uses and type parameters, carrying a ParentQualifier
 * meta-annotation whose value is DefaultImpl, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ParentQualifier(value = DefaultImpl.class)
public @interface TypeUseAnnotation10 {
}
