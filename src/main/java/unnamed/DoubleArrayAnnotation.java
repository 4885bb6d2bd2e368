/*
 * Type-use annotation carrying an array of doubles, kept at runtime and placed under
 * TopDoubleQualifier through QualifierParent.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierParent(TopDoubleQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface DoubleArrayAnnotation {
    double[] value();
}
