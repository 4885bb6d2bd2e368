/*
 * Runtime annotation for fields and methods carrying an integer order, minus one when none is
 * given.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface  Ordering {
    int DEFAULT_ORDER = -1;

    int order() default DEFAULT_ORDER;
}
