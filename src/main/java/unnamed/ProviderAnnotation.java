/*
 * Declares a runtime-retained marker annotation whose empty @Target means it cannot annotate any
 * declaration directly.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RelatedTo(
    TypeQualifierDefault.class
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ProviderAnnotation {
}
