package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation for configuring the prefix, suffix, and enabled status of an elements name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@AnnotationTypeMarker
public @interface AffixOptions {
  /**
   * The prefix to add to the name of the element annotated. Default is empty string.
   */
  String prefix() default "";

  /**
   * The suffix to append to the name of the element annotated. Default is empty string.
   */
  String suffix() default "";

  /**
   * If the name of the element annotated will be processed with its prefix and suffix. Default is
   * true.
   */
  boolean enabled() default true;
}
