/*
 * Defines an annotation for annotation types, documented and kept at runtime, that names a
 * qualifier annotation class through its qualifier member.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface QualifierAnnotation {
    Class<? extends Annotation> qualifier();
}
