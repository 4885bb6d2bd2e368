/*
 * Runtime-retained annotation for fields, which Error Prone's RequiredModifiers requires to be
 * declared final.
 */
package unnamed;
import com.google.errorprone.annotations.RequiredModifiers;

import com.google.errorprone.annotations.Modifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@RequiredModifiers(modifier = Modifier.FINAL)
public @interface FinalField {
}
