/*
 * Annotation for classes carrying a value and a viewName, both optional. It is kept in class files
 * but not at runtime (CLASS and BINARY retention), so reflection cannot read it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Target({ElementType.TYPE})
@Retention(value = RetentionPolicy.CLASS)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS})
@kotlin.annotation.Retention(value = AnnotationRetention.BINARY)
public @interface ViewBindingSpec {
    String value() default "";
    String viewName() default "";
}
