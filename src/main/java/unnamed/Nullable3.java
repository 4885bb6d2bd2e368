/*
 * Annotation marking a field, method return or parameter as possibly null, kept at runtime for
 * reflection and shown in generated documentation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.meta.When;

@NonnullWhen(when = When.MAYBE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@ComponentScope
public @interface Nullable3 {
}
