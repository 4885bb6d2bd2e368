/*
 * Declares a runtime-retained annotation for types, itself marked @Nonnull and @QualifierDefault
 * over fields, methods and parameters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Nonnull
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@QualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@EmulationCompatible
public @interface AnnotationTargetMarker {
}
