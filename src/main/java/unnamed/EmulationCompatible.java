/*
 * A marker for types and methods with emulated and serializable flags, both false by default.
 * CLASS retention keeps it out of runtime reflection. The annotation also marks itself.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@EmulationCompatible
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface EmulationCompatible {
    boolean emulated() default false;

    boolean serializable() default false;
}
