/*
 * Runtime-retained qualifier for type uses and type parameters that carries one unit Prefix,
 * declared a subtype of LoggerClass through SubtypeOf.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

/**
 * {@link Prefix} qualifier type annotation.
 */
@SubtypeOf({LoggerClass.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface UnitPrefix2 {
    // Without an argument, the prefix is Prefix.one.
    Prefix value() default Prefix.one;
}
