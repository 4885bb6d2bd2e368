package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-level default annotation applying to fields, methods and parameters.
 */
@epa
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@vpg({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@EmulationCompatible
public @interface Experimental2 {
}
