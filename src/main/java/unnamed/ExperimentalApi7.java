package unnamed;

import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;

/**
 * Marks an experimental API.
 */
@java.lang.annotation.Retention(RetentionPolicy.CLASS)
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(message = "This API is experimental and is likely to change in the future.")
public @interface ExperimentalApi7 {
}
