package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Route name marker for classes and annotation types; {@code value} is empty when no name is given.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@MetaAnnotation
public @interface RouteName {
    // Retained at runtime, so this value can be read by reflection on the annotated type.
    String value() default "";
}
