package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tags a method with a string value that is kept in the class file.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodTag2 {

  /**
   * CLASS retention keeps the value in bytecode but hides it from runtime reflection.
   */
  String value();
}
