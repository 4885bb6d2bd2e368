package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * FeatureFlag
 * <p>
 * Marks a value that is controlled by a feature flag.
 *
 * @param name the description/name of the property
 * @param enabled the default value of the enabled flag
 */
@Retention(RetentionPolicy.CLASS)
public @interface FeatureFlag3 {
    String name();
    boolean enabled() default true;
}
