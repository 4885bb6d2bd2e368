/*
 * Annotation for type uses and type parameters, kept at runtime, carrying an optional list of
 * strings that is empty by default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@QualifierMarker
@Retention(RetentionPolicy.RUNTIME)
@SupertypeQualifiers({})
public @interface TypeLabels2 {
    String[] value() default {};
}
