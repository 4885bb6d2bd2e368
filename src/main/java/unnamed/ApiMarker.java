package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker annotation that is kept in class files but not at runtime. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ApiMarker {}
