/*
 * Runtime-retained annotation carrying one string value; Java limits it to types, while the second
 * Target annotation lists property and class targets.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@unnamed.Target(
    allowedTargets = {AnnotationTarget.PROPERTY, AnnotationTarget.CLASS}
)
public @interface PropertyAlias {
    String value();
}
