/*
 * Runtime-visible type qualifier, placed under the TypeQualifiers hierarchy, that may be written
 * only on explicit lower and upper type bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * Qualifier that applies to explicit lower and upper type bounds.
 */
@ParentQualifier(TypeQualifiers.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@AllowedTypeUseLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface TypeUseBound {
    // Integer argument that every use of the qualifier must supply.
    int value();
}
