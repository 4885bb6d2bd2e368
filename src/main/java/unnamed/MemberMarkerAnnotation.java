/*
 * Runtime-retained annotation for type declarations, itself marked as a meta-annotation whose
 * listed targets are fields, methods and parameters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@ElementTargets({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@MetaAnnotation
public @interface MemberMarkerAnnotation {
}
