/*
 * Runtime-retained, documented annotation with no elements, usable on type parameters and on any
 * type use, and linked to TypeUseHandler through AnnotationHandler.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@AnnotationHandler(TypeUseHandler.class)
public @interface TypeUseMarker4 {}
