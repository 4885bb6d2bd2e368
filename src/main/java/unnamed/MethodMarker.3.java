package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Method marker kept at run time, so reflection can detect it.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface MethodMarker {
}
