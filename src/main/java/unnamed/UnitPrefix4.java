/*
 * Runtime-retained type-use qualifier in the ScopeMarker hierarchy that carries a units Prefix,
 * which defaults to Prefix.one when none is given.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(ScopeMarker.class)
public @interface UnitPrefix4 {
    Prefix value() default Prefix.one;
}
