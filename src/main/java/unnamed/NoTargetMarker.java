/*
 * Runtime-retained annotation whose empty @Target forbids applying it to any declaration or type
 * use.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierFor({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@AnnotationMarker
public @interface NoTargetMarker {
}
