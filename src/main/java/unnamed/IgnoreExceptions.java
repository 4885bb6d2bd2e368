package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field or method together with the exception types to be ignored for it.
 */
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoreExceptions {

    // Both members default to empty arrays. RUNTIME retention keeps them readable through
    // reflection.
    String[] value() default {};

    Class<? extends Throwable>[] ignoredExceptions() default {};
}
