/*
 * Runtime-retained annotation for fields, parameters and local variables, constrained so that it
 * applies only to declarations carrying the final modifier.
 */
package unnamed;

import com.google.errorprone.annotations.Modifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@ModifierConstraint(modifier = Modifier.FINAL)
public @interface FinalMarker {}
