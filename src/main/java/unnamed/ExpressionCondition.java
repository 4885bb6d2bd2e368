/*
 * Runtime-retained annotation for methods and constructors that pairs expression strings with the
 * boolean return value under which TypeUseMarker6 holds for them.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares that the given expressions meet the qualifier when the method returns {@code result}.
 */
@ConditionalPostcondition(qualifier = TypeUseMarker6.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@TargetMarker
public @interface ExpressionCondition {
    String[] expression();

    boolean result();

    // Wraps an array of ExpressionCondition so several conditions can sit on one method or
    // constructor.
    @ConditionalPostcondition(qualifier = TypeUseMarker6.class)
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface ExpressionConditionContainer {
        ExpressionCondition[] value();
    }
}
