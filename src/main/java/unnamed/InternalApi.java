package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Signifies that the annotated element is internal to the library and requires an explicit opt-in to be used.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY,
        AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER})
@KotlinRetention(AnnotationRetention.BINARY)
@RequiresOptIn(message = "This API is internal to library.")
public @interface InternalApi {
}
