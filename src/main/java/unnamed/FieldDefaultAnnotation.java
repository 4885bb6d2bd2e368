/*
 * Source-only annotation for fields, limited to the library group, carrying a required int value
 * and an optional string.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface FieldDefaultAnnotation {
    String defaultValue() default "";

    int value();
}
