/*
 * Runtime-visible marker placed only on annotation types that names a set of annotation classes.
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
@Target({ElementType.ANNOTATION_TYPE})
public @interface AnnotationClasses {
    // The annotation classes grouped under the marked annotation.
    Class<? extends Annotation>[] value();

}
