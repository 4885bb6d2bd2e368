package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Gives the name of the Kotlin property that an annotated getter or setter should be exposed as.
 */
@Retention(value = RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.PROPERTY_GETTER})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface PreferredPropertyName {
    // Read by Kotlin as the property name for the annotated getter or setter. Binary retention
    // keeps it in class files but not at runtime.
    String preferredPropertyName();
}
