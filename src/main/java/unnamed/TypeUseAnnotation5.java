/*
 * Declares a documented annotation, kept at run time, for type uses and type parameters, which
 * QualifierHierarchy links to DefaultImpl.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierHierarchy(DefaultImpl.class)
public @interface TypeUseAnnotation5 {
}
