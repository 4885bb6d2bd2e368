package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retention annotation carrying a list of strings; it is absent at runtime.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface StringValues {
    String[] value();
}
