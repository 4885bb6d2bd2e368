/*
 * Allowed only on types and kept in class files but not visible through reflection at run time;
 * its single element b defaults to an empty array.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(value = RetentionPolicy.CLASS)
@Target(value = {ElementType.TYPE})
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS})
@KotlinRetention(value = AnnotationRetention.BINARY)
@SinceKotlinVersion(version = "1.6")
public @interface KotlinMetadata {
    @JvmMethodName(name = "b")
    String[] b() default {};
}
