/*
 * Declares a marker annotation with no members. It is kept at runtime, can be placed on type uses
 * and type parameters, and is listed by @SubtypeOfQualifiers under two other qualifiers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOfQualifiers({ConstantQualifier.class, TypeUseAnnotation2.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseQualifier3 {}
