/*
 * Repeatable runtime annotation for methods and constructors. Each use pairs target values,
 * optional offsets and an expression with an expected boolean result. Several uses on one element
 * are gathered into the nested ExpressionChecks container.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.koin.core.qualifier.Qualifier;

@Qualifier(qualifier = PathSegments.class)
@Documented
@Repeatable(ExpressionCheck.ExpressionChecks.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@TargetMarker
public @interface ExpressionCheck {

    @StringArrayArg
    @ArgName("value")
    String[] targetValue();

    @StringArrayArg
    @ArgName("offset")
    String[] offset() default {};

    // Unlike offset, expression and result have no default, so every use must supply them.
    String[] expression();

    boolean result();

    /**
     * Container for repeated ExpressionCheck annotations.
     */
    @Qualifier(qualifier = PathSegments.class)
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @TargetMarker
    @interface ExpressionChecks {

        ExpressionCheck[] value();

    }
}
