/*
 * Kept at run time, this annotation names NamedTypeAnnotationValidator through ValidatedBy and may
 * mark type uses and type parameters.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use annotation carrying a name value.
 */
@ValidatedBy(NamedTypeAnnotationValidator.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NamedTypeAnnotation {
    // Has no default, so every use must supply a string.
    String value();
}
