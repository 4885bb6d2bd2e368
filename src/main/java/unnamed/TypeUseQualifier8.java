/*
 * A type-use and type-parameter qualifier annotation, kept at runtime, whose declared supertypes
 * are TypeUseQualifier3, RootTypeQualifier and ParentTypeQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SupertypeQualifiers({TypeUseQualifier3.class, RootTypeQualifier.class, ParentTypeQualifier.class})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseQualifier8 {
}
