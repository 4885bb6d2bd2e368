/*
 * Marks an API that Kotlin callers must opt into; using it without opting in gives a warning, not
 * an error, and the marker stays in class files.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;

@kotlin.annotation.MustBeDocumented
@Documented
@Retention(RetentionPolicy.CLASS)
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING
)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface ExperimentalApi2 {
}
