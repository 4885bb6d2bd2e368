/*
 * Runtime-retained method annotation with an int parameter (default 1), a class (default
 * AssertionError) and a boolean isAssertFalse flag (default false).
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Documented
public @interface AssertionMarker {
    int parameter() default 1;

    Class<?> value() default AssertionError.class;

    boolean isAssertFalse() default false;
}
