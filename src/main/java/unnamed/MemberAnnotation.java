/*
 * Runtime-retained annotation for fields, methods and parameters that itself carries Nonnull and
 * ComponentScope. The nested PackageAnnotation goes on packages and lists fields, methods and
 * parameters as its QualifierDefault targets.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Nonnull
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@ComponentScope
public @interface MemberAnnotation {

    @Nonnull
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.PACKAGE})
    @QualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    @interface PackageAnnotation {
    }
}
