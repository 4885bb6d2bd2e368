package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.checkerframework.checker.units.qual.Prefix;

/**
 * Retained at runtime so prefix and quantity can be read by reflection; quantity has no default.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Quantity {
    /** The SI prefix. */
    Prefix prefix() default Prefix.one;
    /** The quantity annotation associated with this quantity. Required. */
    Class<? extends Annotation> quantity();
}
