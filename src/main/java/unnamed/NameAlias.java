/*
 * Runtime annotation for fields and methods that gives one required name plus optional alternate
 * names, which default to an empty array.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface NameAlias {
    String[] alternate() default {};

    String value();
}
