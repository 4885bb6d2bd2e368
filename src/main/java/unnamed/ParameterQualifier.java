/*
 * Annotation kept at runtime, placed only on parameters, with one string value and QualifierTarget
 * named as its resolver.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ResolvedBy(QualifierTarget.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface ParameterQualifier {
    String value();
}
