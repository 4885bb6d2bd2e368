/*
 * Runtime-retained annotation that may only annotate types; @ApplicableTargets lists fields,
 * methods and parameters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@Target({
  ElementType.TYPE,
})
@Retention(RetentionPolicy.RUNTIME)
@ApplicableTargets({
  ElementType.FIELD,
  ElementType.METHOD,
  ElementType.PARAMETER,
})
@EmulationCompatible
public @interface Annotated {}
