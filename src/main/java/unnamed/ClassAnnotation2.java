/*
 * Documented annotation kept at runtime, carrying one Class value readable by reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassAnnotation2 {
    Class<?> value();
}
