/*
 * Type-use qualifier from the Checker Framework units system that marks a mass value as
 * kilo-prefixed grams, that is, kilograms; it is retained at runtime.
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
@UnitBase(Gram.class)
@UnitsMultiple(quantity = Mass.class, prefix = Prefix.kilo)
public @interface KiloUnit {}
