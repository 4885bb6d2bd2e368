/*
 * Runtime-retained parameter annotation that carries a required string value and an encoded flag,
 * which is false unless it is set.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterValue {

  String value();

  boolean encoded() default false;
}
