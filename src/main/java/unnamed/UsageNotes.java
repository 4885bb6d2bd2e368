package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

/**
 * Container holding repeated {@link UsageNote} annotations.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@kotlin.annotation.Target(
    allowedTargets = {AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CLASS}
)
public @interface UsageNotes {
    /**
     * The array storing the repeated usages of {@link UsageNote}
     */
    UsageNote[] value();
}
