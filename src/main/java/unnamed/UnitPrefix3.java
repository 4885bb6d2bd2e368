/*
 * Type-use and type-parameter qualifier that carries a unit prefix, defaults to Prefix.one and is
 * retained at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeQualifier(TypeUseMarker8.class)
public @interface UnitPrefix3 {
    Prefix value() default Prefix.one;
}
