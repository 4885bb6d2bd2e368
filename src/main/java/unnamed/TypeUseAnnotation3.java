/*
 * Qualifier annotation declared as a subtype of BaseQualifier, usable on type uses and type
 * parameters, kept at runtime and shown in generated documentation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@SubtypeOf(BaseQualifier.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseAnnotation3 {
}
