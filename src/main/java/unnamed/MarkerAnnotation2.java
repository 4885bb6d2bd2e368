/*
 * Marker annotation, kept at runtime and itself annotated with MarkerAnnotation4.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotation4
public @interface MarkerAnnotation2 {}
