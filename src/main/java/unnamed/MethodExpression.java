/*
 * Declares a repeatable runtime annotation for methods and constructors that carries a conditional
 * postcondition qualified by CalledMethods. The methods element feeds the qualifier's "value"
 * argument, alongside expression and result. Repeated uses are gathered into the nested container.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Repeatable(MethodExpression.MethodExpressions.class)
@ConditionalPostcondition(qualifier = CalledMethods.class)
@TargetMarker
public @interface MethodExpression {
    @QualifierArgument("value")
    String[] methods();

    String[] expression();

    boolean result();

    // @Repeatable requires this container type. Its targets, retention and postcondition match the
    // outer annotation, so repeated uses of MethodExpression are allowed on the same elements.
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(RetentionPolicy.RUNTIME)
    @TargetMarker
    @Documented
    @ConditionalPostcondition(qualifier = CalledMethods.class)
    @interface MethodExpressions {
        MethodExpression[] value();
    }
}
