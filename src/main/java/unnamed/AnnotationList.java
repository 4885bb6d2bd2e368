/*
 * Declares an annotation for classes and interfaces that carries an array of annotation types and
 * stays readable through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Inherited lets a subclass report its superclass's AnnotationList through getAnnotation. It has
 * no effect for annotations placed on interfaces.
 */
@Target({ElementType.TYPE})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface AnnotationList {
    Class<? extends Annotation>[] value();
}
