/*
 * Declares a field annotation kept at runtime for reflection, carrying three strings, from,
 * subsequence and to, each marked with StringArrayArg.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface StringRange {
    @StringArrayArg String from();
    @StringArrayArg String subsequence();
    @StringArrayArg String to();
}
