package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

/**
 * Type annotation for a unit that is the kilo multiple of {@link SiPrefix}.
 */
@SubtypeOf(PrefixTypeChecker.class)
@UnitsMultiple(prefix = Prefix.kilo, quantity = SiPrefix.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface PrefixedQuantity {}
