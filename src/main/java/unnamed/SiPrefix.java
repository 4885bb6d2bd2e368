/*
 * Type-use annotation that holds a units Prefix, Prefix.one when none is given; kept at runtime
 * and tied to PrefixTypeChecker through bkf.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@bkf(PrefixTypeChecker.class)
public @interface SiPrefix {
    Prefix value() default Prefix.one;
}
