package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotate classes or annotations with this annotation to tell testing tools (and users of your
 * annotated type) that they should not mock this class. Instead, the user should instantiate a real
 * instance.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DoNotMock {
  /**
   * Explains why the type should not be mocked; the default only tells users to create a real
   * instance.
   */
  String reason() default "Create a real instance instead.";
}
