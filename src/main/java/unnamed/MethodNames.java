/*
 * Runtime-retained, repeatable annotation for methods and constructors that carries two string
 * arrays. Repeated uses are gathered in the nested Container. Both types are marked with
 * ConditionAnnotation pointing at MethodsQualifier, and methods is tagged with QualifierArgument
 * naming value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Repeatable(MethodNames.Container.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@ConditionAnnotation(qualifier = MethodsQualifier.class)
public @interface MethodNames {
    @QualifierArgument("value")
    String[] methods();

    String[] value();

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @ConditionAnnotation(qualifier = MethodsQualifier.class)
    public @interface Container {
        MethodNames[] value();
    }
}
