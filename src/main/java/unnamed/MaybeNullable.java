package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

/**
 *         This can annotate a method where returning null is not explicitly expected, but also a possible outcome
 */
@Nonnull(when = When.MAYBE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@ComponentScope
public @interface MaybeNullable {}
