/*
 * Runtime-retained type-use qualifier under TopQualifier; its value is a String array, itself
 * annotated with StringArrayArg.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf(TopQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface StringArrayTypeArg {
    @StringArrayArg
    String[] value();
}
