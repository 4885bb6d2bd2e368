/*
 * Gives access to a target's annotations, either one by type or all at once.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotatedTarget {

    <T extends Annotation> T getAnnotation(final Class<T> annotationType);

    Annotation[] getAnnotations();
}
