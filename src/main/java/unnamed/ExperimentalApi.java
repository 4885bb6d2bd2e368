package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;

/**
 * Opt-in marker; use of annotated declarations gives a warning unless opted in.
 */
@ExperimentalMarker
@Documented
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public @interface ExperimentalApi {
}
