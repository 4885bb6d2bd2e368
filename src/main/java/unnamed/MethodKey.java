/*
 * A repeatable runtime annotation for methods and constructors, tagged as a Koin qualifier, that
 * holds string arrays for value, targetValue and an optional offset. When the annotation is
 * repeated, the uses are gathered into MethodKeyContainer.
 */
package unnamed;

import org.koin.core.qualifier.Qualifier;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Qualifier(qualifier = TargetQualifier.class)
@Repeatable(MethodKey.MethodKeyContainer.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@ContractMarker
public @interface MethodKey {
    // Defaults to an empty array, so offset is the only element that can be left out.
    @StringArrayArg
    @Shape("offset")
    String[] offset() default {};

    @StringArrayArg
    @Shape("value")
    String[] targetValue();

    @StringArrayArg
    String[] value();

    @Qualifier(qualifier = TargetQualifier.class)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @ContractMarker
    public @interface MethodKeyContainer {
        // Holds the MethodKey annotations when several are placed on the same method or
        // constructor.
        MethodKey[] value();
    }
}
