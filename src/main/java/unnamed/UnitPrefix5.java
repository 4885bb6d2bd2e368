/*
 * Runtime-retained annotation under TypeUseQualifier in the qualifier hierarchy, allowed on type
 * uses and type parameters.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

/**
 * Type-use units qualifier carrying a unit prefix.
 */
@SubtypeOf(TypeUseQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface UnitPrefix5 {
    // Defaults to Prefix.one, so the bare annotation denotes the unit with no prefix.
    Prefix value() default Prefix.one;
}
