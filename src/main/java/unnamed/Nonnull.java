/*
 * Declares a runtime-retained type-qualifier annotation with a nested checker that classifies
 * constant values.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier
public @interface Nonnull {
  class NonnullChecker implements TypeQualifierValidator<Nonnull> {
    @Override
    public When forConstantValue(
        Nonnull
        invokedAnnotation, Object value) {
      // A null constant yields When.NEVER, and any other object yields When.ALWAYS.
      return value == null ? When.NEVER : When.ALWAYS;
    }
  }

  When when() default When.ALWAYS;
}
