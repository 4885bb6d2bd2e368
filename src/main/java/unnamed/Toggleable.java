/*
 * Runtime-retained annotation for annotation types, methods, constructors and fields. It carries a
 * boolean that defaults to true when the annotation is written without a value.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({
        ElementType.ANNOTATION_TYPE,
        ElementType.METHOD,
        ElementType.CONSTRUCTOR,
        ElementType.FIELD,
})
@Retention(RetentionPolicy.RUNTIME)
@AnnotationTypeMarker
public @interface Toggleable {
    boolean value() default true;
}
