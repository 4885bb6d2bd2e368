/*
 * Documented annotation kept at runtime; its empty target list means it cannot be placed directly
 * on any declaration.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ExperimentalMarker
@OwnedBy(OwnedByMarker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@AnnotationMarker
public @interface ProviderBinding {
}
