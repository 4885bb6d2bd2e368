/*
 * Marker annotation that Kotlin callers must explicitly opt into before using the APIs it marks;
 * kept in class files but not visible at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;

@KotlinDocumented
@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@RequiresOptIn
@SinceKotlinVersion(version = "1.3")
public @interface OptInMarker2 {}
