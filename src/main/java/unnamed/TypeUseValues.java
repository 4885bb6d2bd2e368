/*
 * Runtime-retained annotation for type uses and type parameters that carries a string array,
 * declared as a subtype qualifier of TopQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use qualifier holding a list of string values.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeQualifier(TopQualifier.class)
public @interface TypeUseValues {

    @StringArrayArg
    String[] value();

}
