/*
 * Marks annotation types only and exists only in source, with matching Kotlin target and
 * retention; it carries two flags and a list of longs.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.ANNOTATION_TYPE)
@KotlinTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@KotlinRetention(AnnotationRetention.SOURCE)
public @interface ExperimentalMarker2 {
    boolean flag() default false;

    boolean open() default false;

    /**
     * Empty by default, so a use may omit it.
     */
    long[] value() default {};
}
