/*
 * Source-retained marker annotation, linked to BaseQualifier through SubtypeMarker, with an empty
 * target list.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeMarker(BaseQualifier.class)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface ComponentMarker {
}
