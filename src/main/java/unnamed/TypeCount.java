/*
 * Runtime-retained annotation carrying an int count. Its empty Java target list allows no Java
 * declaration site, so it can be used only on Kotlin types.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@ExperimentalApi
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@kotlin.annotation.Target(
    allowedTargets = AnnotationTarget.TYPE
)
@SinceVersion(
    version = "1.7"
)
public @interface TypeCount {

    int count();
}
