package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Applies {@link Nonnull} by default to fields, methods and parameters. */
@Nonnull
@Documented
@Retention(RetentionPolicy.RUNTIME)
@DefaultQualifierTargets({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface MemberInjectable {}
