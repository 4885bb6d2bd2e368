/*
 * Declares a runtime-retained annotation for type uses and type parameters, meta-annotated with
 * the eyg class.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@bkf(eyg.class)
public @interface TypeUseQualifier {
}
