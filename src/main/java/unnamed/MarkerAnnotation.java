package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation
 */
@MarkerAnnotation4
@Retention(RetentionPolicy.RUNTIME)
public @interface MarkerAnnotation {
}
