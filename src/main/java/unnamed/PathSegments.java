/*
 * Type-use qualifier carrying a list of string values and an optional list of offsets, which is
 * empty when not given; it is kept at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SupertypeQualifiers(value = TypeQualifiers.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface PathSegments {

    @StringArrayArg
    String[] value();

    @StringArrayArg
    String[] offset() default {};
}
