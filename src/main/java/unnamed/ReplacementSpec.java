package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Attaches replacement code to a method or constructor, together with the imports that code needs.
 */
@Documented
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface ReplacementSpec {
  /**
   * Imports needed by the replacement code.
   */
  String[] imports() default {};
  /**
   * Static imports needed by the replacement code.
   */
  String[] staticImports() default {};

  /**
   * The replacement code.
   */
  String replacement();
}
