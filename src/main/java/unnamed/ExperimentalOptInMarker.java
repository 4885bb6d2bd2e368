/*
 * Declares a documented, runtime-retained marker annotation for fields, methods and parameters,
 * plus a nested package-level counterpart, so reflection can read either marking at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@epa
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@ComponentScope
public @interface ExperimentalOptInMarker {
    /**
     * Package-level form, applying to the fields, methods and parameters of the package.
     */
    @epa
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.PACKAGE)
    @TargetTypes({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    @interface PackageOptInMarker {}
}
