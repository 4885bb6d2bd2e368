/*
 * Annotation for methods and constructors, kept in class files but not at runtime, with a pure
 * flag that defaults to false and two string attributes, value and mutates.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SideEffectContract {
    boolean pure() default false;

    @NonNls
    String value() default "";

    @NonNls
    String mutates() default "";
}
