/*
 * Meta-annotation, kept at runtime, that can only be placed on annotation types and names one
 * annotation class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.ANNOTATION_TYPE)
public @interface ClassValueAnnotation {
  /**
   * Defaults to Annotation.class when no class is given.
   */
  Class<? extends Annotation> value() default Annotation.class;
}
