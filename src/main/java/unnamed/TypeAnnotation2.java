/*
 * Type-use annotation for type uses and type parameters, readable at runtime, with an int value
 * defaulting to 0 and meta-annotated with ParentQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(
    BoundedTypeUseQualifier.class
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeAnnotation2 {

    int value() default 0;
}
