/*
 * Runtime-retained marker for annotation types, methods and fields; its single boolean value
 * defaults to true when omitted.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
@AnnotationTypeMarker
public @interface Exposed {

    boolean value() default true;

}
