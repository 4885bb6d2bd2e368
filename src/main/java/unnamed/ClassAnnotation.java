/*
 * Declares an annotation kept at runtime that can be placed on type uses and type parameters,
 * carrying one class value that defaults to Object and tied through QualifierFor to
 * TypeQualifierHandler.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierFor(TypeQualifierHandler.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ClassAnnotation {

    Class<?> value() default Object.class;

}
