/*
 * Method-only annotation holding one string value, kept at runtime so it can be read reflectively.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@UnwrapValue
@Documented
public @interface MethodLabel {
  String value();
}
