/*
 * Runtime-visible, Javadoc-documented marker for type uses and type parameters, meta-annotated
 * with TypeUseAnnotation12.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@AnnotatedWith(TypeUseAnnotation12.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseMarker6 {
}
