package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies if the value should be unwrapped.
 *
 * @property unwrapValue Whether the value should be unwrapped
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface UnwrapValue  {
  /**
   * A meta-annotation read at runtime. Leaving out the argument means unwrapping is requested.
   */
  boolean unwrapValue() default true;
}
