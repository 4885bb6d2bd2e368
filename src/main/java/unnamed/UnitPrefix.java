package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

/**
 * Annotation for specifying the prefix of a unit.
 *
 * <p>This annotation can be written on a variable, parameter, field, etc. declaration.
 */
@SubtypeOf(UnitKind.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface UnitPrefix {
    // With no argument the prefix is Prefix.one, so @UnitPrefix and @UnitPrefix(Prefix.one) mean
    // the same.
    Prefix value() default Prefix.one;
}
