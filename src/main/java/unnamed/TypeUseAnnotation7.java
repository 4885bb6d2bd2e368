/*
 * A type annotation kept at runtime that may be placed on type uses and type parameters. SubtypeOf
 * declares it a subtype of TypeUseAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(TypeUseAnnotation.class)
@Documented
public @interface TypeUseAnnotation7 {
}
