package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares a module, along with the modules it includes and its subcomponents.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleDeclaration {
    /**
     * Both lists default to empty, so a module may declare neither includes nor subcomponents.
     */
    Class<?>[] includes() default {};

    Class<?>[] subcomponents() default {};
}
