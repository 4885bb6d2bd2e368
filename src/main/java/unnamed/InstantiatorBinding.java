package unnamed;

import com.fasterxml.jackson.databind.deser.ValueInstantiator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to specify explicit {@link ValueInstantiator} to use for a type.
 * Can be used on the type (class) directly, or as a meta-annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})

@AnnotationTypeMarker
public @interface InstantiatorBinding {
    // The instantiator class used for the annotated type, or for types carrying an annotation
    // marked with this one.
    Class<? extends ValueInstantiator> value();
}
